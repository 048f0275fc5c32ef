package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent

class ShowPublicDetailCoroutine(private val viewModel: MapFragment) {

    suspend fun run() {
        // Logs MAP_PUBLIC_DETAIL with a null bundle, once for each run call.
        viewModel.subscriptionTracker.logEvent(AnalyticsEvent.MAP_PUBLIC_DETAIL, null)
    }
}

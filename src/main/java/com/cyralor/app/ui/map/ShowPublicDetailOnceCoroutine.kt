package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent

class ShowPublicDetailOnceCoroutine(private val viewModel: MapFragment) {

    suspend fun run() {
        // Same event and null bundle as ShowPublicDetailCoroutine; each run call logs again.
        viewModel.subscriptionTracker.logEvent(AnalyticsEvent.MAP_PUBLIC_DETAIL, null)
    }
}

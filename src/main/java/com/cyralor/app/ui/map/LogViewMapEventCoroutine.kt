/*
 * Reports a VIEW_MAP analytics event through the fragment's tracker, with no Bundle of parameters.
 */
package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent

/**
 * Coroutine for logging view map event.
 */
internal class LogViewMapEventCoroutine(
    private val viewModel: MapFragment,
) {

    suspend fun invoke() {
        val tracker = viewModel.tracker()
        tracker.logEvent(AnalyticsEvent.VIEW_MAP, null)
    }

}

/*
 * Sends the given analytics event through the fragment's tracker, with the filter value attached
 * under the key filter_value.
 */
package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent
import android.os.Bundle

/**
 * Coroutine for logging filter events.
 */
internal class LogFilterEventCoroutine(
    private val fragment: MapFragment,
    private val event: AnalyticsEvent,
    private val filterValue: String,
) {

    suspend fun invoke() {
        val tracker = fragment.tracker()
        tracker.logEvent(
            event,
            Bundle().apply {
                // Each call builds a new Bundle holding only this key.
                putString("filter_value", filterValue)
            },
        )
    }

}

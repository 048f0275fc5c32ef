/*
 * Logs ADD_REVIEW with no parameters through the fragment's injected tracker, which must be
 * injected before track runs.
 */
package com.cyralor.app.ui.reviews.add

import app.common2.AnalyticsEvent

/**
 * Fires the ADD_REVIEW analytics event.
 */
class AddReviewTrackingCoroutine(private val fragment: AddReviewFragment) {

    suspend fun track() {
        fragment.tracker.logEvent(
            AnalyticsEvent.ADD_REVIEW,
            null,
        )
    }
}

package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent

/**
 * Coroutine for logging Gaia login event.
 */
internal class LogGaiaLoginEventCoroutine(
    private val viewModel: MapFragment,
) {

    suspend fun invoke() {
        val tracker = viewModel.tracker()
        // Logged with no extra parameters, so no bundle is attached.
        tracker.logEvent(AnalyticsEvent.GAIA_LOGIN, null)
    }

}

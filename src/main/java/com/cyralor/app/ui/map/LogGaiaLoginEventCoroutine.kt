package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent

/**
 * Coroutine for logging Gaia login event.
 */
internal class LogGaiaLoginEventCoroutine(
    private val viewModel: MapFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form launch(block = …) takes: (fragment, continuation) as the compiled lambda was built.
    constructor(viewModel: MapFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        val tracker = viewModel.tracker()
        // Logged with no extra parameters, so no bundle is attached.
        tracker.logEvent(AnalyticsEvent.GAIA_LOGIN, null)
    }

}

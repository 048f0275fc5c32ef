package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent

class ShowPublicDetailCoroutine(private val viewModel: MapFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form launch(block = …) takes: (fragment, continuation) as the compiled lambda was built.
    constructor(viewModel: MapFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Logs MAP_PUBLIC_DETAIL with a null bundle, once for each run call.
        viewModel.subscriptionTracker.logEvent(AnalyticsEvent.MAP_PUBLIC_DETAIL, null)
    }
}

/*
 * Logs the BOH_OUT analytics event, with the trail's id under trail_id, through the fragment's
 * subscriptionTracker. It runs as a suspend block that takes a coroutine scope.
 */
package com.cyralor.app.ui.map

import android.os.Bundle
import app.common2.AnalyticsEvent
import app.trail.Trail

class OpenBohOutCoroutine(private val viewModel: MapFragment, private val trail: Trail) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form launch(block = …) takes: (fragment, trail, continuation) as the compiled lambda was built.
    constructor(viewModel: MapFragment, trail: Trail, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, trail)

    /**
     * The scope is ignored, and invoking just delegates to run().
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.subscriptionTracker.logEvent(AnalyticsEvent.BOH_OUT, Bundle().apply { putInt("trail_id", trail.id) })
    }
}

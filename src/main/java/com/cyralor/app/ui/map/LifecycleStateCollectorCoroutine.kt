package com.cyralor.app.ui.map

import androidx.lifecycle.flowWithLifecycle
import collectors.MapStateCollector
import kotlinx.coroutines.CoroutineScope
import maps.MapController

/**
 * Collects the view model's search state while the fragment's lifecycle is active.
 */
internal class LifecycleStateCollectorCoroutine(
    private val viewModel: MapFragment,
    private val callback: MapController,
) {

    suspend fun invoke(scope: CoroutineScope) {
        // Collection stops whenever the lifecycle falls below STARTED and restarts when it
        // returns.
        viewModel.state().searchStateLive.flowWithLifecycle(viewModel.lifecycle).collect(
            MapStateCollector(13, viewModel, callback)
        )
    }

}

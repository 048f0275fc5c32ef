package com.cyralor.app.ui.map

import app.trail.Trail

class LoadTrailRouteCoroutine(private val viewModel: MapFragment, private val trail: Trail) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form launch(block = …) takes: (fragment, trail, continuation) as the compiled lambda was built.
    constructor(viewModel: MapFragment, trail: Trail, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, trail)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Passes false as the second argument; SetTrailActiveCoroutine makes the same call with
        // true.
        viewModel.shareLink(trail.id, false)
    }
}

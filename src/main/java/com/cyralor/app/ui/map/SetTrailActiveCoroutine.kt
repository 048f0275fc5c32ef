package com.cyralor.app.ui.map

import app.trail.TrailDetails

class SetTrailActiveCoroutine(private val viewModel: MapFragment, private val entity: TrailDetails) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form launch(block = …) takes: (fragment, details, continuation) as the compiled lambda was built.
    constructor(viewModel: MapFragment, entity: TrailDetails, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, entity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Same call as LoadTrailRouteCoroutine, but with true as the second argument.
        viewModel.shareLink(entity.id, true)
    }
}

package com.cyralor.app.ui.map

import app.trail.TrailDetails

class SetTrailActiveCoroutine(private val viewModel: MapFragment, private val entity: TrailDetails) {

    suspend fun run() {
        // Same call as LoadTrailRouteCoroutine, but with true as the second argument.
        viewModel.shareLink(entity.id, true)
    }
}

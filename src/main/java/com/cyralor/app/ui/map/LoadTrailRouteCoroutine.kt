package com.cyralor.app.ui.map

import app.trail.Trail

class LoadTrailRouteCoroutine(private val viewModel: MapFragment, private val trail: Trail) {

    suspend fun run() {
        // Passes false as the second argument; SetTrailActiveCoroutine makes the same call with
        // true.
        viewModel.shareLink(trail.id, false)
    }
}

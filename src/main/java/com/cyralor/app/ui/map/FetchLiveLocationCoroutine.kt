/*
 * Collects the fragment's getLiveLocation(100) flow, discarding each value, until it ends.
 */
package com.cyralor.app.ui.map

class FetchLiveLocationCoroutine(private val viewModel: MapFragment) {

    suspend fun run() {
        viewModel.getLiveLocation(100).collect {}
    }
}

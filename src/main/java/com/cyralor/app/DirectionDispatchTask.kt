/*
 * Sends one RouteDirection into the view model's directionChannel and suspends until emit returns.
 */
package com.cyralor.app

import app.nav.dest.RouteDirection

internal class DirectionDispatchTask(private val viewModel: MainViewModel, private val direction: RouteDirection) {
    suspend fun run() {
        viewModel.directionChannel.emit(direction)
    }
}

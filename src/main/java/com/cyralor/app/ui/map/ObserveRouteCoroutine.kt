package com.cyralor.app.ui.map

import app.dialog.ActionDispatcher

/**
 * Coroutine that collects the results of a search action.
 */
internal class ObserveRouteCoroutine(
    private val viewModel: MapViewModel,
    private val request: MapIntent,
) {

    suspend fun invoke() {
        // Requires a Search2 request; each result emitted is handed to ActionDispatcher.
        viewModel.searchTrails((request as Search2).action).collect(
            ActionDispatcher(viewModel, 13)
        )
    }

}

package com.cyralor.app.ui.map

/**
 * Coroutine for submitting the items of a list-based action.
 */
internal class SubmitFolderListCoroutine(
    private val viewModel: MapViewModel,
    private val request: MapIntent,
) {

    suspend fun invoke() {
        // The request must be a ToggleEntries; any other type throws ClassCastException.
        viewModel.toggleEntries.addFolderEntries(
            (request as ToggleEntries).items
        )
    }

}

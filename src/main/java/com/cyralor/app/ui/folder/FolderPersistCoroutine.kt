package com.cyralor.app.ui.folder

import edit.FolderEditAction
import edit.ShowDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the dialog content of the request to the view model's dialog events.
 */
class FolderPersistCoroutine(
    val viewModel: FolderEditViewModel,
    val request: FolderEditAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // request must be a ShowDialog; otherwise the cast throws and nothing is emitted.
        viewModel.dialogEvents.emit((request as ShowDialog).content)
    }
}

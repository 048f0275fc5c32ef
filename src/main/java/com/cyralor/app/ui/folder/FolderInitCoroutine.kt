package com.cyralor.app.ui.folder

import edit.FolderEditAction
import kotlinx.coroutines.CoroutineScope
import model.FolderItem

/**
 * Clears the pending selection and deletes the selected lists that can be deleted.
 */
class FolderInitCoroutine(
    val viewModel: FolderEditViewModel,
    val request: FolderEditAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // selected becomes defaultLists, so a selection with nothing removable reports "Cannot
        // delete default lists".
        val selected = viewModel.store.state.value.selected ?: emptySet()
        val removable = ArrayList<FolderItem>()

        // Only lists whose folder has no content are deleted
        for (next in selected) {
            if (next.folder.content == null) {
                removable.add(next)
            }
        }

        // The pending selection is cleared before deleting, even when nothing is removable.
        viewModel.pendingSelection.emit(null)

        // Delete requested folders
        viewModel.runRequest(request, FolderDeleteListsCoroutine(removable, selected, viewModel))
    }
}

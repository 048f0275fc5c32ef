/*
 * Emits the selection held by a SelectLists action into the view model's pendingSelection flow;
 * any other action type fails the cast.
 */
package com.cyralor.app.ui.folder

import edit.FolderEditAction
import edit.SelectLists
import kotlinx.coroutines.CoroutineScope

class FolderPersistSelectionCoroutine(
    val viewModel: FolderEditViewModel,
    val selection: FolderEditAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pendingSelection.emit((selection as SelectLists).selected)
    }
}

package com.cyralor.app.ui.folder.edit

import app.edit.EditAction
import folder.entities.PermissionScopedFolder

// Emits a refresh event once the observed folder is no longer available.
suspend fun FolderEditStateLambda(viewModel: FolderEditViewModel, state: PermissionScopedFolder?) {
    // A null state means the folder is no longer available, so a refresh is emitted; a non-null
    // state emits nothing.
    if (state == null) {
        viewModel.eventChannel.emit(EditAction.Refresh)
    }
}

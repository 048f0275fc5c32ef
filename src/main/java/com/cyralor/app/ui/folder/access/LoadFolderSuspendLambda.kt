package com.cyralor.app.ui.folder.access

import accessui.FolderMissingEvent
import app.serial.FolderDetails

/**
 * Emits an event when the loaded folder is missing.
 */
class LoadFolderSuspendLambda(
    val viewModel: AccessViewModel,
) {

    suspend operator fun invoke(folder: FolderDetails?) {
        // A non-null folder emits nothing. Only a missing folder sends FolderMissingEvent.
        if (folder == null) {
            viewModel.eventFlow.emit(FolderMissingEvent)
        }
    }
}

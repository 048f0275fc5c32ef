package com.cyralor.app.ui.folder

import edit.FolderEditAction
import edit.SaveFolder

/**
 * Passes the folder of a save request to the folder repository.
 */
class FolderSaveCoroutine(
    val viewModel: FolderEditViewModel,
    val request: FolderEditAction,
) : suspend () -> Any? {

    /**
     * request must be a SaveFolder; otherwise the cast throws before any save.
     */
    override suspend fun invoke(): Any? =
        viewModel.folderRepository.saveFolder((request as SaveFolder).folder)
}

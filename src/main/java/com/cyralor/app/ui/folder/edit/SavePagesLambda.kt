package com.cyralor.app.ui.folder.edit

import app.edit.EditAction
import folder.entities.Folder
import app.result.Err
import app.result.Ok
import app.result.ReadableState
import app.ui.getOrThrow

suspend fun FolderEditViewModel.savePages(nextPages: EditAction, change: EditAction, currentFolder: Folder): ReadableState<Unit> {
    return when (nextPages) {
        is EditAction.Single -> {
            updateFolderUseCase.runInTransaction(nextPages.request)
        }

        is EditAction.None -> {
            deleteFolderUseCase.runInTransaction(currentFolder)
        }

        is EditAction.Pages -> {
            // Entries shown in the current state that are missing from the new pages
            val deletedEntries = stateHolder.uiState.value.entries.filter { entry ->
                entry.id !in nextPages.entries.map { it.id } }
            // getOrThrow turns a failed step into an exception, so a failed delete skips the save,
            // and either failure comes back as Err rather than propagating.
            try {
                // Skip the delete call when every shown entry is still present.
                if (deletedEntries.isNotEmpty()) {
                    deleteEntriesUseCase.runInTransaction(currentFolder, deletedEntries).getOrThrow()
                }
                saveEntriesUseCase.runInTransaction(currentFolder, nextPages.entries).getOrThrow()
                Ok(Unit)
            } catch (e: Throwable) {
                Err(e)
            }
        }

        is EditAction.Move -> {
            reorderEntriesUseCase.runInTransaction(currentFolder)
        }
    }
}

/**
 * One save of the edit screen, captured at dispatch time: runs savePages on [viewModel] for the
 * action and the folder shown then.
 */
class SavePagesLambda(
    val nextPages: EditAction,
    val viewModel: FolderEditViewModel,
    val change: EditAction,
    val currentFolder: Folder,
) : suspend () -> ReadableState<Unit> {
    override suspend fun invoke(): ReadableState<Unit> = viewModel.savePages(nextPages, change, currentFolder)
}

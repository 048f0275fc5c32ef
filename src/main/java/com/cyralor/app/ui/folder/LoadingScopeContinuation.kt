/*
 * Runs one operation for FolderListViewModel: loading true, the action, SyncState.runAction with
 * the operation and result, then loading false.
 */
package com.cyralor.app.ui.folder

import app.list.ListAction as FolderOperation
import kotlinx.coroutines.CoroutineScope
import results.OperationResult
import sync.SyncState

class LoadingScopeContinuation(
    val viewModel: FolderListViewModel,
    val folderArg: FolderOperation,
    val action: suspend () -> OperationResult
) {
    // The loading flag is cleared on success and on failure alike.
    suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.loadingEvents.emit(true)
            val savedResult = action()
            SyncState.runAction(viewModel, folderArg, savedResult)
        } catch (e: Throwable) {
            viewModel.loadingEvents.emit(false)
            // Rethrown after clearing the flag, so the caller still sees the failure, including
            // one from runAction.
            throw e
        }
        viewModel.loadingEvents.emit(false)
    }
}

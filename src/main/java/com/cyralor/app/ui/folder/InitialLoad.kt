package com.cyralor.app.ui.folder

import app.list.Sync
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The lists screen's first load (compiled suspend lambda: view model, continuation): syncs the
 * lists with the server under the loading flag, then reports the outcome as a Sync message.
 */
class InitialLoad(
    val viewModel: FolderListViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LoadingScopeContinuation(viewModel, Sync) { viewModel.syncFolders() }.run(scope)
    }
}

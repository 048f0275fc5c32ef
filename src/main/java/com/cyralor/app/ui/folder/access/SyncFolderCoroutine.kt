package com.cyralor.app.ui.folder.access

import common.handleSyncResult
import kotlinx.coroutines.CoroutineScope
import result.RequestResult
import state.FolderMember

/**
 * Runs [syncAction] while the loading counter is raised and hands its result to the view model.
 * The counter is lowered again whether the action succeeds or fails.
 */
internal class SyncFolderCoroutine(
    private val viewModel: FolderAccessViewModel,
    private val folder: FolderMember,
    private val syncAction: suspend () -> RequestResult,
) : suspend (CoroutineScope) -> Unit {

    /** The access screen hands its action's runner over as a HandleAccessEffectSuspendLambda. */
    constructor(viewModel: FolderAccessViewModel, folder: FolderMember, effect: HandleAccessEffectSuspendLambda) :
        this(viewModel, folder, { effect() })

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Raised before the action, so the counter covers the whole request.
            viewModel.eventChannel.emit(1)
            val result = syncAction()
            viewModel.handleSyncResult(folder, result)
        } finally {
            // Runs even when the action or result handling throws, so every +1 is matched by a -1.
            viewModel.eventChannel.emit(-1)
        }
    }
}

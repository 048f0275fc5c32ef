package com.cyralor.app.ui.folder.comments

import folder.entities.PermissionScopedFolder
import mapping.ResultMapper
import result.ActionResult
import viewmodel.ViewModelHost
import app.model.RepoBase
import app.navigation4.CallbackDispatcher
import app.usecase.RepoAction
import kotlinx.coroutines.flow.Flow
import folder.entities.FolderComment

/** The id of the folder, which the nav argument names. */
val PermissionScopedFolder.folderId get() = folder.id

/** Tells the user how an action went: the action's own message for the result, if it has one. */
suspend fun ViewModelHost.handleResult(action: Any?, result: ActionResult) {
    if (action is ResultMapper) {
        sendNotification(with(action) { result.toResult() })
    }
}

/**
 * The comments of the folder, newest state as the store changes: the comments use case's invoke
 * (RepoAction), whose body is the bound reference's case 16 in CallbackDispatcher.
 */
@Suppress("UNCHECKED_CAST")
operator fun RepoBase.invoke(folder: PermissionScopedFolder): Flow<List<FolderComment>> =
    CallbackDispatcher(
        1, this, RepoAction::class.java, "invoke",
        "invoke(Lcom/cyralor/sync/folder/entities/Folder;)Lkotlinx/coroutines/flow/Flow;", 0, 16
    ).invoke(folder.folder) as Flow<List<FolderComment>>

package com.cyralor.app.ui.folder.comments

import folder.entities.PermissionScopedFolder
import mapping.ResultMapper
import result.ActionResult
import viewmodel.ViewModelHost

/** The id of the folder, which the nav argument names. */
val PermissionScopedFolder.folderId get() = folder.id

/** Tells the user how an action went: the action's own message for the result, if it has one. */
suspend fun ViewModelHost.handleResult(action: Any?, result: ActionResult) {
    if (action is ResultMapper) {
        sendNotification(with(action) { result.toResult() })
    }
}

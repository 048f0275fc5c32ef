package com.cyralor.app.ui.folder.details

import app.sync.action.Idle
import app.sync.action.Loading
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder
import mapping.ResultMapper
import members.GetMembers
import result.ActionResult
import viewmodel.ViewModelHost

/** The id of the folder, which the nav argument names. */
val PermissionScopedFolder.folderId get() = folder.id

/** The loaded folder of the idle details state, with the user's role on it. */
val Idle.folderWithSummary: PermissionScopedFolder get() = scoped

/** The members of the folder the user sees. */
operator fun GetMembers.invoke(folder: PermissionScopedFolder) = invoke(folder.folder)

/** The details state with the given parts replaced, under the view model's names. */
fun Loading.copy(
    folder: PermissionScopedFolder? = scoped,
    entries: List<FolderEntry> = this.entries,
    members: List<FolderMember> = this.members,
    comments: List<FolderComment> = this.comments,
    unreadCount: Int = unread,
    isLoading: Boolean = syncing,
): Loading = copy(scoped = folder, entries = entries, members = members, comments = comments, unread = unreadCount, syncing = isLoading)

/** Tells the user how an action went: the action's own message for the result, if it has one. */
suspend fun ViewModelHost.handleResult(action: Any?, result: ActionResult) {
    if (action is ResultMapper) {
        sendNotification(with(action) { result.toResult() })
    }
}

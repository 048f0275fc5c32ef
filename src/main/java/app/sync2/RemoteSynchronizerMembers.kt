package app.sync2

import result.ActionResult
import sync.FolderSync

/** Runs the folder pull (RemoteSynchronizer's step after the invitation went out, so the folder's new member shows). */
internal suspend fun FolderSync.run(): ActionResult = invoke()

/** Sends the invitation of [invitation] to [folder] to the lists API (RemoteSynchronizer's remote step). */
internal suspend fun app.data.api.MemberService.handle(folder: folder.entities.Folder, invitation: folder.entities.FolderInvitation) =
    addMember(folder, invitation)

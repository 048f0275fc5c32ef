package app.sync2

import app.data.api.MemberService
import failure.ErrorValue
import com.github.michaelbull.result.Result
import folder.entities.Folder
import folder.entities.FolderInvitation

/** Sends the invitation of [folder] to the lists API (RemoteSynchronizer's remote step). */
suspend fun MemberService.handle(folder: Folder, invitation: FolderInvitation): Result<Unit, ErrorValue> =
    addMember(folder, invitation)

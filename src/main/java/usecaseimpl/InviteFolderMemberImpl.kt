package usecaseimpl

import app.data.api.MemberService
import folder.entities.Folder
import folder.entities.MemberRole
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Invites a member into a folder (the share sheet's Invite target, gd.c_2): the lists API's member
 * service posts the folder's invitation off the main thread and [a] hands back its kotlin-result
 * Result. The share flow names no address, so no FolderInvitation body is sent (the member service
 * takes a null one); [role] is the role the share target chose.
 */
class InviteFolderMemberImpl(
    val remote: MemberService,
    val runner: runner.RequestRunner,
) : gd.c_2 {
    override fun a(list: Folder, role: MemberRole, continuation: ze.c_2): Any? =
        suspend { runner.run(InviteFolderMemberBlock(this, list, role)) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** One invitation into [folder] with [role] by [impl]. */
class InviteFolderMemberBlock(
    val impl: InviteFolderMemberImpl,
    val folder: Folder,
    val role: MemberRole,
) : runner.RequestBlock {
    override suspend fun invoke(): result.ActionResult = impl.remote.addMember(folder, null)
}

package usecaseimpl

import app.action.MemberDelete
import app.data.api.MemberService
import com.github.michaelbull.result.onSuccess
import folder.entities.Folder
import folder.entities.FolderMember
import kotlin.coroutines.Continuation
import members.RemoveMember
import repository.SyncRepo
import result.ActionResult
import runner.RequestBlock
import runner.RequestRunner

/**
 * Removes a member from a folder (also a revoked invitation): the lists API's member service
 * first, then the stored member through the member sync repository. The access screen runs its
 * RemoveMemberBlock on [runner].
 */
class RemoveMemberImpl(
    val repo: SyncRepo,
    val remote: MemberService,
    val runner: RequestRunner,
) : RemoveMember()

/** One removal of [member] from [folder] by [impl]. */
class RemoveMemberBlock(
    val impl: RemoveMemberImpl,
    val folder: Folder,
    val member: FolderMember,
    val continuation: Continuation<*>?,
) : RequestBlock {
    override suspend fun invoke(): ActionResult =
        impl.remote.removeMember(folder, member).onSuccess {
            impl.repo.handleAction(MemberDelete(folder, member))
        }
}

package usecaseimpl

import app.action.MemberEdit
import app.data.api.MemberService
import com.github.michaelbull.result.onSuccess
import folder.entities.Folder
import folder.entities.MemberBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import members.UpdateMember
import repository.SyncRepo
import result.ActionResult
import runner.RequestBlock
import runner.RequestRunner

/**
 * Changes a member's role: the lists API's member service first, then, once it took the change,
 * the stored member through the member sync repository. The access screen runs its
 * UpdateMemberBlock on [runner].
 */
class UpdateMemberImpl(
    val repo: SyncRepo,
    val remote: MemberService,
    val runner: RequestRunner,
) : UpdateMember()

/** One role change of [impl]: [change] names the member and its new role. */
class UpdateMemberBlock(
    val impl: UpdateMemberImpl,
    val folder: Folder,
    val change: MemberBuilder,
    val continuation: Continuation<*>?,
) : RequestBlock {
    override suspend fun invoke(): ActionResult =
        impl.remote.updateMember(folder, change).onSuccess {
            val stored = impl.repo.getFolderMember(change.id).first()
            if (stored != null) impl.repo.handleAction(MemberEdit(folder, stored.copy(role = change.role)))
        }
}

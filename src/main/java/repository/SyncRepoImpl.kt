package repository

import app.action.MemberAction
import app.action.MemberDelete
import app.action.MemberEdit
import app.data.api.MemberService
import app.id.Id
import app.util2.FolderMemberRepository
import folder.entities.FolderMember
import kotlinx.coroutines.flow.Flow

/**
 * The folder member sync repository: member actions are written to the local member store, and
 * [remote] is the lists API's member service the invitation use case (RemoteSynchronizer) sends through.
 */
class SyncRepoImpl(
    val local: FolderMemberRepository,
    val remote: MemberService,
) : SyncRepo {
    override fun getFolderMember(id: Id): Flow<FolderMember?> = local.getFolderMember(id)

    /** Applies the action to the local store and returns it unchanged. */
    override suspend fun handleAction(action: MemberAction): Any? {
        when (action) {
            is MemberEdit -> local.update(listOf(action.member))
            is MemberDelete -> local.delete(listOf(action.member))
        }
        return action
    }
}

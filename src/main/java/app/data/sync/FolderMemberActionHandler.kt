/*
 * Applies a member action to the local repository only. An edit updates the stored member, a
 * delete removes it, and the unchanged action is returned wrapped in Local.
 */
package app.data.sync

import app.action.MemberAction
import app.action.MemberDelete
import app.action.MemberEdit
import app.core.Local
import app.data.api.MemberService
import app.util2.FolderMemberRepository

internal class FolderMemberActionHandler(
    val dao: FolderMemberRepository,
    val api: MemberService
) : LocalMemberActionHandler {

    override suspend fun handleAction(action: MemberAction): Local<MemberAction> {
        when(action) {
            is MemberEdit -> {
                dao.update(action.member) }
            is MemberDelete -> {
                dao.delete(action.member) }
        }
        return Local(action)
    }
}

package actionlambdas

import app.member.UpdateMemberRole
import folder.entities.FolderMember
import folder.entities.MemberRole

/** A member row's role picker: kind 1 sends the member's new role to onItemClick. */
class MemberCallbackLambda(
    val kind: Int,
    val onItemClick: Function1<Any?, Any?>,
    val member: FolderMember,
) : Function1<Any?, Unit> {
    override fun invoke(role: Any?) {
        onItemClick.invoke(UpdateMemberRole(member, role as MemberRole))
    }
}

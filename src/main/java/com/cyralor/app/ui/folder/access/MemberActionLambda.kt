package com.cyralor.app.ui.folder.access

import app.member.AcceptMemberRequest
import app.member.DeclineMemberRequest
import app.member.RemoveMember
import folder.entities.FolderMember

/**
 * A member row's button action: sends the member's action to onItemClick. Kind 0 accepts a join request,
 * kind 1 declines it, kind 2 removes the member.
 */
class MemberActionLambda(
    val onItemClick: Function1<Any?, Any?>,
    val member: FolderMember,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val action: Any = when (kind) {
            0 -> AcceptMemberRequest(member)
            1 -> DeclineMemberRequest(member)
            else -> RemoveMember(member)
        }
        onItemClick.invoke(action)
    }
}

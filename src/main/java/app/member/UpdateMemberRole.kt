/*
 * Sets one member's role to the given MemberRole. Its toResult reports the success or failure of
 * the state it receives as a message.
 */
package app.member

import folder.entities.FolderMember
import folder.entities.MemberRole
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as ResultMessage
import mapping.ResultMapper as MemberOperation
import app.result.ReadableState
import app.result.isSuccessful

data class UpdateMemberRole(val member: FolderMember, val role: MemberRole) : MemberAction, MemberOperation {
    override fun ReadableState<*>.toResult(): ResultMessage {
        return if (isSuccessful) {
            InfoMessage("Member role updated")

        } else {
            ErrorMessage("Failed to update member role")
        }
    }

    /**
     * Prints Update(member=..., role=...), which drops the MemberRole part of the class name.
     */
    override fun toString(): String = "Update(member=$member, role=$role)"
}

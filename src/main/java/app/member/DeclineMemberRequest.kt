/*
 * Describes declining one folder member's request, reported as an InfoMessage on success and an
 * ErrorMessage otherwise.
 */
package app.member

import folder.entities.FolderMember
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as ResultMessage
import mapping.ResultMapper as MemberOperation
import app.result.ReadableState
import app.result.isSuccessful

data class DeclineMemberRequest(val member: FolderMember) : MemberAction, MemberOperation {
    /**
     * This is a member extension, so it can only be called with this action in scope, as in
     * with(action) { state.toResult() }.
     */
    override fun ReadableState<*>.toResult(): ResultMessage {
        return if (isSuccessful) {
            InfoMessage("Member request declined")

        } else {
            ErrorMessage("Failed to decline member request")
        }
    }

    override fun toString(): String = "Decline(member=$member)"
}

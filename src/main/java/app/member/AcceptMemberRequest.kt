/*
 * Describes accepting one folder member's request as an action, and turns a finished state into a
 * message: an InfoMessage when isSuccessful holds, an ErrorMessage otherwise.
 */
package app.member

import folder.entities.FolderMember
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as ResultMessage
import mapping.ResultMapper as MemberOperation
import app.result.ReadableState
import app.result.isSuccessful

data class AcceptMemberRequest(val member: FolderMember) : MemberAction, MemberOperation {
    override fun ReadableState<*>.toResult(): ResultMessage {
        return if (isSuccessful) {
            InfoMessage("Member request accepted")

        } else {
            ErrorMessage("Failed to accept member request")
        }
    }

    /**
     * Replaces the data class default so that logs show Accept(member=...).
     */
    override fun toString(): String = "Accept(member=$member)"
}

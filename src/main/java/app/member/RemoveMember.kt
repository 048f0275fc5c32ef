/*
 * Describes removing one folder member, turned into an InfoMessage or an ErrorMessage depending on
 * whether the given state isSuccessful.
 */
package app.member

import folder.entities.FolderMember
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as ResultMessage
import mapping.ResultMapper as MemberOperation
import app.result.ReadableState
import app.result.isSuccessful

data class RemoveMember(val member: FolderMember) : MemberAction, MemberOperation {
    override fun ReadableState<*>.toResult(): ResultMessage {
        return if (isSuccessful) {
            InfoMessage("Member removed from list")

        } else {
            ErrorMessage("Failed to remove member from list")
        }
    }

    /**
     * A custom toString gives Remove(member=...) instead of the class name.
     */
    override fun toString(): String = "Remove(member=$member)"
}

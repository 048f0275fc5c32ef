package app.member

import folder.entities.FolderMember
import messages.ErrorMessage
import messages.InfoMessage
import messages.ResultMessage
import operation.MemberOperation
import app.result.ReadableState

data class RemoveMember(val member: FolderMember) : MemberAction, MemberOperation {
    /**
     * Only a successful state gives the info text; every other state produces the fixed error
     * message.
     */
    override fun ReadableState.toResult(): ResultMessage {
        return if (isSuccessful) {
            InfoMessage("Member removed from list")

        } else {
            ErrorMessage("Failed to remove member from list")
        }
    }

    override fun toString(): String = "Remove(member=$member)"
}

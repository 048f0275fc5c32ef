/*
 * A single action with no parameters for refreshing the member access list. As a data object it
 * has one instance, and its toString prints just Refresh.
 */
package app.member

import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as ResultMessage
import mapping.ResultMapper as MemberOperation
import app.result.ReadableState
import app.result.isSuccessful

data object RefreshMemberAccess : MemberAction, MemberOperation {
    override fun ReadableState<*>.toResult(): ResultMessage {
        return if (isSuccessful) {
            InfoMessage("List member access list refreshed")

        } else {
            ErrorMessage("Failed to refresh member access list")
        }
    }

    override fun toString(): String = "Refresh"
}

/*
 * A stateless refresh request declared as a data object, so every use is one instance. Its result
 * maps to a refresh info or error message.
 */
package app.sync.action

import app.result.ReadableState
import app.result.isSuccess
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2
import mapping.ResultMapper

data object Refresh: SyncAction, ResultMapper {
    override fun ReadableState<*>.toResult(): Message2 {
        return if (isSuccess())
            InfoMessage("List information refreshed")
        else
            ErrorMessage("Failed to refresh list")
    }
}

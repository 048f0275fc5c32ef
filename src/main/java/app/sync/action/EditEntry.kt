/*
 * Carries a FolderEntryBuilder as a sync request to update an entry and maps the outcome to a
 * message.
 */
package app.sync.action

import folder.entities.FolderEntryBuilder
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2
import app.result.ReadableState
import app.result.value
import app.result.isSuccess
import mapping.ResultMapper

class EditEntry(
    val builder: FolderEntryBuilder
): SyncAction, ResultMapper {
    /**
     * Two edits are equal only when their builders are equal, so this rests on the builder's own
     * equals. hashCode uses the same builder to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditEntry) return false

        if (builder != other.builder) return false

        return true
    }
    override fun hashCode(): Int {
        var result = builder.hashCode()
        return result
    }
    override fun toString(): String {
        return "EditEntry(builder=$builder)"
    }

    /**
     * Success or failure alone picks the message; any error detail in the state is dropped.
     */
    override fun ReadableState<*>.toResult(): Message2 {
        return if (isSuccess())
            InfoMessage("Entry updated")
        else
            ErrorMessage("Failed to update entry")
    }
}

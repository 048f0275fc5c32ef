/*
 * Describes a sync request to delete one folder entry and maps the finished state to an info or
 * error message.
 */
package app.sync.action

import folder.entities.FolderEntry
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2
import app.result.ReadableState
import app.result.value
import app.result.isSuccess
import mapping.ResultMapper

class DeleteEntry(
    val entry: FolderEntry
): SyncAction, ResultMapper {
    /**
     * Equality depends only on the entry, as hashCode does, so equal requests also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteEntry) return false

        if (entry != other.entry) return false

        return true
    }
    override fun hashCode(): Int {
        var result = entry.hashCode()
        return result
    }
    override fun toString(): String {
        return "DeleteEntry(entry=$entry)"
    }

    /**
     * Failure always yields the same fixed text; unlike AddEntity, the state's value is not read
     * for a cause.
     */
    override fun ReadableState<*>.toResult(): Message2 {
        return if (isSuccess())
            InfoMessage("Entry deleted")
        else
            ErrorMessage("Failed to delete entry")
    }
}

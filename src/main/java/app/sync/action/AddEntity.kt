/*
 * Represents a sync request to add one SearchEntity and turns the finished operation's state into
 * a user-facing message. Equality and hashing depend only on the entity, so two requests for the
 * same entity compare equal.
 */
package app.sync.action

import app.result.ReadableState
import app.result.value
import app.result.isSuccess
import app.trail.SearchEntity
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2
import mapping.ResultMapper

class AddEntity(
    val entity: SearchEntity
): SyncAction, ResultMapper {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddEntity) return false

        if (entity != other.entity) return false

        return true
    }
    override fun hashCode(): Int {
        var result = entity.hashCode()
        return result
    }
    override fun toString(): String {
        return "Add(entity=$entity)"
    }

    /**
     * On failure, the text comes from the state's value when it is a Throwable with a non-null
     * message. Otherwise, for example a non-Throwable value or a null message, the fixed fallback
     * text is used.
     */
    override fun ReadableState<*>.toResult(): Message2 {
        return if (isSuccess())
            InfoMessage("Added to list")
        else
            ErrorMessage(value().let { it as? Throwable }?.message ?: "Failed to add to list")

    }
}

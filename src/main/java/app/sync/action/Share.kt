/*
 * Requests sharing the list with a given ShareType through an Android Context, and maps the
 * outcome to a shared or failed message.
 */
package app.sync.action

import android.content.Context
import sharing.ShareType
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as Message2
import app.result.ReadableState
import app.result.isSuccess
import mapping.ResultMapper

class Share(
    val context: Context,
    val type: ShareType
): SyncAction, ResultMapper {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Share) return false
        if (context != other.context) return false
        if (type != other.type) return false
        return true
    }
    /**
     * Combines both field hashes with the multiplier 31. For example, a context hash of 2 and a
     * type hash of 5 give 31*2+5 = 67. This matches equals, which compares both fields.
     */
    override fun hashCode(): Int {
        return 31 * context.hashCode() + type.hashCode()
    }
    override fun toString(): String {
        return "Share(context=$context, type=$type)"
    }

    /**
     * The failure text is fixed and ignores any error value in the state.
     */
    override fun ReadableState<*>.toResult(): Message2 {
        return if (isSuccess())
            InfoMessage("List shared")
        else
            ErrorMessage("Failed to share list")
    }
}

/*
 * Asks to share the folder with a ShareType and carries the Android Context to use. The resulting
 * state maps to an info or error message.
 */
package app.member

import android.content.Context
import messages.ErrorMessage
import messages.InfoMessage
import messages.Message as ResultMessage
import mapping.ResultMapper as MemberOperation
import app.result.ReadableState
import app.result.isSuccessful
import share.ShareType

data class ShareFolder(
    val context: Context,
    val type: ShareType
) : MemberAction, MemberOperation {

    override fun ReadableState<*>.toResult(): ResultMessage {
        return if (isSuccessful) {
            InfoMessage("Folder shared")

        } else {
            ErrorMessage("Failed to share folder")
        }
    }

    /**
     * The Context's own toString appears in this text.
     */
    override fun toString(): String = "Share(context=$context, type=$type)"
}

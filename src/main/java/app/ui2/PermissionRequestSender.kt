/*
 * Passes a message's text to the given channel inside a new N3_2 value.
 */
package app.ui2

import app.ui.graphics.a
import messages.Message as Message2

suspend fun sendPermissionRequest(
    channel: app.ui.graphics.P3_2,
    permissionSource: Message2
) {
    val toastMsg = permissionSource.text
    channel.a(app.ui.graphics.N3_2(1, toastMsg, null, false))
}

/*
 * Collapses the given sheet state through its suspending flingCollapse call.
 */
package app.sync

import app.dialog.SheetState

suspend fun suspendAwaitCoroutine(channel: SheetState) {
    channel.flingCollapse()
}

package app.sync

import app.dialog.SheetState

/**
 * The follow-ups ResultDispatcher launches after a sheet's text (kind 1) or new-list request (kind 2)
 * was handed on: as after a sheet action (suspendAwaitCoroutine), the sheet collapses.
 */
suspend fun delayedResumeJob(channel: SheetState) {
    channel.flingCollapse()
}

suspend fun createListCoroutine(channel: SheetState) {
    channel.flingCollapse()
}

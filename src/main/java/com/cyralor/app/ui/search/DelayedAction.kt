/*
 * Suspends for delayMillis, then runs callback; cancelling the coroutine during the wait skips the
 * callback.
 */
package com.cyralor.app.ui.search

import kotlinx.coroutines.delay

suspend fun DelayedAction(
    delayMillis: Int,
    callback: () -> Unit,
) {
    delay(delayMillis.toLong())
    callback()
}

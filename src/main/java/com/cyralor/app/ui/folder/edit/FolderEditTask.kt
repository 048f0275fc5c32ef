package com.cyralor.app.ui.folder.edit

import androidx.compose.animation.core.spring
import app.dialog.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block DeferredAction kind 3 launches once the re-ranked entries are handed on: it
 * hides the edit sheet. Compiled form: invoked with the scope and the coroutine's continuation.
 */
class FolderEditTask(
    val sheetState: SheetState,
    val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { sheetState.collapse(true, spring()) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/*
 * Passes a value to the wrapped callback, then launches a sheet follow-up job chosen by kind.
 */
package app.sync

import app.actions.SheetAction
import app.dialog.SheetState
import folder.entities.CreateListRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultDispatcher(
    private val callback: (Any) -> Unit,
    private val scope: CoroutineScope,
    private val holder: SheetState,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kind 0 expects a SheetAction and kind 1 a String; any other kind expects a
        // CreateListRequest. A value of the wrong type throws ClassCastException before the
        // callback runs.
        when (kind) {
            0 -> {
                val item = value as SheetAction
                callback(item)
                scope.launch { suspendAwaitCoroutine(holder) }
            }
            1 -> {
                val item = value as String
                callback(item)
                scope.launch { delayedResumeJob(holder) }
            }
            else -> {
                val item = value as CreateListRequest
                callback(item)
                scope.launch { createListCoroutine(holder) }
            }
        }
    }
}

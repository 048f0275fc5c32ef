/*
 * Follows a single pointer gesture. It gets the starting change from j1_2.c and reports that
 * change's position to onStateChanged and onLoaded. It then reads each event in the Initial pass,
 * ahead of child handlers, and reports the first change's position. The loop ends and onFinished
 * is called once the starting pointer's id is missing from an event or T0.n.c returns true for it.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.dialog

import P.j1_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class StateCollector(private val onStateChanged: (Offset) -> Unit,
                     private val onLoaded: ((Offset) -> Unit)?,
    private val onFinished: (() -> Unit)?){
    suspend fun collect(flow: AwaitPointerEventScope){
        val result = j1_2.c(flow, null)
        onStateChanged(result.position)
        onLoaded?.invoke(result.position)
        while (true) {
            val event = flow.awaitPointerEvent(PointerEventPass.Initial)
            // This reports the first change in the event, which may be a different pointer from
            // the tracked one.
            onStateChanged(event.changes.first().position)
            val current = event.changes.firstOrNull { it.id == result.id }
            // The gesture ends once the first pointer is missing or lifted
            if ((current == null) || T0.n.c(current)) {
                onFinished?.invoke()
                return
            }
        }
    }
}

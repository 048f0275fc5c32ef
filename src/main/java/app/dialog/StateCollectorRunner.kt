/*
 * Runs a new StateCollector for every gesture in the pointer input scope. awaitEachGesture repeats
 * the block until the scope is cancelled and waits for all pointers to lift before starting the
 * next round.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.dialog

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Function0
import kotlin.Function1

class StateCollectorRunner(private val flow: PointerInputScope,
                           private val onStateChanged: Function1<Offset, Unit>,
                           private val onLoaded: Function1<Offset, Unit>?,
                           private val onFinished: Function0<Unit>?){
    suspend fun run(){
        flow.awaitEachGesture {
            // A new collector is made for each gesture, but the same callbacks are shared across
            // all gestures.
            val collector = StateCollector(onStateChanged, onLoaded, onFinished);
            collector.collect(this);
        }
    }
}

/*
 * Runs a MainDispatchCoroutine over `state` through runWithContext on the pointer input scope.
 */
package app.ui.content

import androidx.compose.ui.input.pointer.PointerInputScope
import app.serial.runWithContext

class TrailStateCollector(val state: TrailStateHolder) {
    suspend fun run(coroutineScope: PointerInputScope) {
        coroutineScope.runWithContext(MainDispatchCoroutine(state, null))
    }
}

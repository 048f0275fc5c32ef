package app.ui.content

import app.input.StateScope
import app.serial.runWithContext

class TrailStateCollector(val state: TrailStateHolder) {
    /**
     * Suspends until runWithContext returns, running MainDispatchCoroutine on `state` with a null
     * second argument.
     */
    suspend fun run(coroutineScope: StateScope) {
        coroutineScope.runWithContext(MainDispatchCoroutine(state, null))
    }
}

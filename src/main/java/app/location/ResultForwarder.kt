package app.location

import app.callback.MultiLambda
import app.loadstate.LoadStateData
import app.loadstate.LoadStateEmpty
import app.result.ReadableState
import app.result.isSuccess

import kotlinx.coroutines.channels.ProducerScope

/**
 * Runs a suspend action and sends its outcome, paired with [callback], to [scope].
 * A failed result is wrapped in an [IllegalStateException].
 */
internal class ResultForwarder(
    private val action: suspend () -> ReadableState<Any?>,
    private val scope: ProducerScope<Any?>,
    private val callback: (Any?, Any?) -> Any?
) {
    suspend fun run() {
        // If the action throws, nothing is sent.
        val result = action()
        val parsed: Any? = when {
            result.isSuccess ->
                LoadStateData(result.value)
            else ->
                LoadStateEmpty(IllegalStateException(result.error.toString()))
        }

        // Failures are sent as well, so every completed run delivers exactly one message.
        scope.send(MultiLambda(5, callback, parsed))
    }
}

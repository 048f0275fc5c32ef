/*
 * Runs the countdown-timer form of HealthMonitor as a suspend function object: it reads the step
 * length, the state flow and the completion callback from the monitor, writes each remaining time
 * into the flow, and clears the monitor's handle when it finishes.
 */
package app.ui.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Counts the timer's state down from 15 seconds in steps of [HealthMonitor.timeoutMs]
 * and invokes its completion callback once it reaches zero.
 */
class DelayedRunner(
    private val healthMonitor: HealthMonitor, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reset to the full duration at the start of each run.
     */
    private var remainingMs: Long = 0L

    /**
     * Lets an instance be passed anywhere a suspend (CoroutineScope) -> Unit is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * The casts hold only for a monitor built with the coroutine-scope constructor.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        remainingMs = 15_000

        if (remainingMs <= 0) {
            (healthMonitor.callback as () -> Unit).invoke()
            healthMonitor.handle = null
            return
        }

        // The first value is published after one step. With 100ms steps the flow first reads
        // 14900.
        delay(healthMonitor.timeoutMs)

        while (true) {
            // With a 100ms step there are 150 steps, and the last one gives exactly 0. A step that
            // does not divide 15000 evenly ends on a negative value, and that value is published
            // too.
            remainingMs -= healthMonitor.timeoutMs

            (healthMonitor.store as MutableStateFlow<Long>).value = remainingMs

            if (remainingMs <= 0) {
                (healthMonitor.callback as () -> Unit).invoke()
                healthMonitor.handle = null
                break
            }

            delay(healthMonitor.timeoutMs)
        }
    }
}

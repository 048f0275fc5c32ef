package app.runnables

import app.compat.android.SerialExecutor

/**
 * A task queued by SerialExecutor (kind 22, its kind 1): runs the task, then lets the executor hand
 * on the next one, also when the task throws.
 */
class SerialTask(private val kind: Int, private val task: Runnable, private val executor: SerialExecutor) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            executor.scheduleNext()
        }
    }
}

package app.tasks

import app.compat.android.SerialExecutor

/**
 * A task queued by SerialExecutor (kind 10, its kind 0): runs the task, then lets the executor hand
 * on the next one, also when the task throws.
 */
class QueuedTask(private val kind: Int, private val executor: SerialExecutor, private val task: Runnable) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            executor.scheduleNext()
        }
    }
}

/*
 * Tasks run one at a time on a wrapped executor. execute queues each runnable inside a wrapper
 * that also receives this executor, and scheduleNext hands the next queued wrapper to the wrapped
 * executor. The tasks deque, active and lock are shared by both methods. The chosen constructor
 * fixes kind, which decides the wrapper type and how the executor is called.
 */
package app.compat.android

import app.concurrent.TaskExecutor
import app.runnables.SerialTask
import app.tasks.QueuedTask
import com.cyralor.app.ui.offline.OfflineRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

// Runs submitted tasks one after another on the wrapped executor; kind selects the executor flavour.
class SerialExecutor : Executor {
    @JvmField
    val kind: Int

    @JvmField
    val executor: Executor

    @JvmField
    val tasks = ArrayDeque<Runnable>()

    /**
     * This is non-null while a handed-off task is outstanding, and execute starts scheduling only
     * when it is null.
     */
    @JvmField
    var active: Runnable? = null

    @JvmField
    val lock = Any()

    constructor(executor: Executor) {
        this.kind = 1
        this.executor = executor
    }

    constructor(executor: TaskExecutor) {
        this.kind = 2
        this.executor = executor
    }

    constructor(executor: ExecutorService) {
        this.kind = 0
        this.executor = executor
    }

    // Hands the next queued task, if any, to the wrapped executor.
    fun scheduleNext() {
        when (kind) {
            0 -> {
                // Polling an empty queue yields null, which clears active so the next execute
                // schedules right away.
                val runnable = tasks.poll()
                active = runnable
                if (runnable != null) {
                    (executor as ExecutorService).execute(runnable)
                }
            }

            1 -> synchronized(lock) {
                val runnable = tasks.poll()
                active = runnable
                if (runnable != null) {
                    executor.execute(runnable)
                }
            }

            else -> synchronized(lock) {
                val runnable = tasks.poll()
                active = runnable
                if (runnable != null) {
                    (executor as TaskExecutor).execute(runnable)
                }
            }
        }
    }

    override fun execute(
        runnable: Runnable,
    ) {
        synchronized(lock) {
            when (kind) {
                0 -> tasks.add(QueuedTask(10, this, runnable))
                1 -> tasks.offer(SerialTask(22, runnable, this))
                else -> tasks.add(OfflineRunnable(10, this, runnable))
            }

            // Submitting A and then B while idle hands A off at once and leaves B queued until
            // scheduleNext runs again.
            if (active == null) {
                scheduleNext()
            }
        }
    }
}

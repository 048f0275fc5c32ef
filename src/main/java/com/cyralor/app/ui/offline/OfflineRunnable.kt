package com.cyralor.app.ui.offline

import app.compat.android.SerialExecutor

/**
 * A task queued by SerialExecutor (kind 10, its kind 2): runs the task, then lets the executor hand
 * on the next one, also when the task throws.
 */
class OfflineRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        try {
            (second as Runnable).run()
        } finally {
            (first as SerialExecutor).scheduleNext()
        }
    }
}

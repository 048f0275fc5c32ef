package com.cyralor.app.ui.offline

import androidx.work.WorkInfo
import app.compat.android.SerialExecutor
import app.ui.content.HealthMonitor
import work.StartStopToken
import work.WorkLauncher

/**
 * A task queued by SerialExecutor (kind 10, its kind 2): runs the task, then lets the executor hand
 * on the next one, also when the task throws. Kind 18 (as HealthMonitor names it, OfflineTask): a
 * tracked work's time-out.
 */
class OfflineRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        if (kind == 18) {
            // HealthMonitor's time-out (WorkManager's TimeLimiter): the tracked work is stopped with the time-out reason.
            ((first as HealthMonitor).callback as WorkLauncher).stopWork(second as StartStopToken, WorkInfo.STOP_REASON_TIMEOUT)
            return
        }
        try {
            (second as Runnable).run()
        } finally {
            (first as SerialExecutor).scheduleNext()
        }
    }
}

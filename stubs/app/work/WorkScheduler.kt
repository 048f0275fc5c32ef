// Stands in for WorkManager's internals (androidx.work.impl, work-runtime 2.9) under the made-up names
// app.work.WorkScheduler (WorkManagerImpl) and app.work.EnqueueBatch (WorkContinuationImpl: the work
// requests of one enqueue call, with whether they were enqueued already).
package app.work

import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

typealias WorkScheduler = WorkManagerImpl

class EnqueueBatch(scheduler: WorkScheduler, work: List<WorkRequest>) : WorkContinuationImpl(scheduler, work) {
    val enqueued: Boolean
        get() = isEnqueued

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkContinuationImpl")
    }
}

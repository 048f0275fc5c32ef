// Stands in for WorkManager's enqueue step (androidx.work.impl.utils.EnqueueRunnable) under the made-up
// name app.tasks.EnqueueTask: kind 21 writes the batch's work to the database and schedules it.
package app.tasks

import androidx.work.impl.utils.EnqueueRunnable
import app.work.EnqueueBatch

class EnqueueTask(private val batch: EnqueueBatch, private val kind: Int) : () -> Unit {
    override fun invoke() {
        EnqueueRunnable(batch).run()
    }
}

// Stands in for the minified WorkManager name `E3.c_2`: `a` = EnqueueRunnable.processContinuation, which writes
// the continuation's work to the database and answers whether it needs scheduling. WorkManager keeps it
// private, so it is reached by reflection.
package E3

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import v3.n

object c_2 {
    private val processContinuation by lazy {
        EnqueueRunnable::class.java.getDeclaredMethod("processContinuation", WorkContinuationImpl::class.java)
            .apply { isAccessible = true }
    }

    @JvmStatic
    fun a(continuation: n): Boolean = processContinuation.invoke(null, continuation.impl) as Boolean
}

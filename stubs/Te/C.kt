// Stands in for the minified kotlinx.coroutines name `Te.C` as app/lambda reads it: the holder of the Job
// context key (`C.b` = Job.Key).
package Te

import kotlinx.coroutines.Job

object C {
    @JvmField
    val b: kotlin.coroutines.CoroutineContext.Key<Job> = Job.Key
}

// Stands in for the made-up name `coroutines.JobKey`: KEY = kotlinx.coroutines.Job.Key.
package coroutines

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object JobKey {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}

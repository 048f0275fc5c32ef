// The minified member `a` of kotlinx.coroutines.Job (`ob.t_2`) that app.tasks.TaskFunction kind 15
// calls: cancel(cause).
package app.tasks

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

fun Job.a(cause: CancellationException?) = cancel(cause)

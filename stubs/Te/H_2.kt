// Stand-in: kotlinx.coroutines' job builders under the merged minified name Te.H_2 (d = SupervisorJob(),
// z = launch with its defaults mask, p = a context's job, i = Job.cancelAndJoin called with its continuation,
// j = coroutineScope).
package Te

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object H_2 {
    fun d(): CompletableJob = SupervisorJob()

    /** launch(context, start, block) on [scope]; a null context or start takes the default. */
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    fun p(context: CoroutineContext): Job = context.job

    @Suppress("UNCHECKED_CAST")
    fun i(job: Job, continuation: Continuation<*>): Any? =
        (suspend { job.cancelAndJoin() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** coroutineScope(block): the pointer tracking's scope (app.dialog.CollectorLauncher). */
    suspend fun j(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}

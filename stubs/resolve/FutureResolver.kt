// Stands in for the resolver lambdas (merged into one class, kind 11 = run a block on an executor;
// the coroutine form = launch a block) that app/common/EventUtils.kt hands to
// CallbackToFutureAdapter.getFuture: each completes the future with the block's result or failure.
package resolve

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FutureResolver private constructor(
    private val kind: Int,
    private val executor: Executor?,
    private val debugTag: String?,
    private val block: Function0<Unit>?,
    private val context: CoroutineContext?,
    private val start: CoroutineStart?,
    private val suspendBlock: (suspend CoroutineScope.() -> Any?)?,
) : CallbackToFutureAdapter.Resolver<Any?> {

    constructor(executor: Executor, debugTag: String, block: Function0<Unit>, kind: Int) :
        this(kind, executor, debugTag, block, null, null, null)

    constructor(context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Any?) :
        this(-1, null, null, null, context, start, block)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (suspendBlock == null) {
            executor!!.execute {
                try {
                    block!!.invoke()
                    completer.set(Unit)
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
            return debugTag
        }
        val job = CoroutineScope(context!!).launch(start = start!!) {
            try {
                completer.set(suspendBlock.invoke(this))
            } catch (c: kotlinx.coroutines.CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        completer.addCancellationListener({ job.cancel() }, Runnable::run)
        return job
    }
}

// Stands in for the minified resolver lambda `A5.h_2` (kind 4, as app/util4/ComposeJsonUtils.kt's
// Deferred.asListenableFuture makes it): completes the future (A1's completer) with the Deferred's result,
// cancels it when the Deferred is cancelled, fails it with the Deferred's failure; its tag is the debug label.
package A5

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.cancellation.CancellationException

class h_2(private val kind: Int, private val a: Any?, private val b: Any?) : A1.j_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun e(completer: A1.i_2): Any? {
        val deferred = a as Deferred<*>
        deferred.invokeOnCompletion { error ->
            when (error) {
                null -> completer.a(deferred.getCompleted())
                is CancellationException -> completer.c()
                else -> completer.b(error)
            }
        }
        return b
    }
}

// Stands in for kotlinx.coroutines' builders (BuildersKt) under the renamer's name:
// launch(scope, context, start, block) = scope.launch(context, start, block); cancel(scope, cause) = scope.cancel(cause)
// (CoroutineScopeKt).
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.cancel as cancelScope
import kotlinx.coroutines.launch as launchIn

object Coroutines {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launchIn(context, start, block)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancelScope(cause)
}

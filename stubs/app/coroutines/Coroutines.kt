// Stands in for kotlinx.coroutines' builders (BuildersKt) under the renamer's name:
// launch(scope, context, start, block) = scope.launch(context, start, block), also in its compiled
// launch$default form (a null start and the mask of defaults); cancel(scope, cause) = scope.cancel(cause)
// (CoroutineScopeKt); coroutineScope(block, frame) = coroutineScope(block) called with a frame;
// createDeferred() = CompletableDeferred() (CompletableDeferredKt).
package app.coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel as cancelScope
import kotlinx.coroutines.coroutineScope as scopeOf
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
    @Suppress("UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launchIn(context, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancelScope(cause)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Function2<CoroutineScope, Continuation<Unit>, Any?>, frame: Continuation<*>): Any? =
        suspend { scopeOf(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)

    @JvmStatic
    fun createDeferred(): CompletableDeferred<Any?> = CompletableDeferred()
}

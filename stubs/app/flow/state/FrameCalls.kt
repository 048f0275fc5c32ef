// kotlinx.coroutines' suspend members as app/flow/state's compiled bodies call them, with the caller's
// frame as the last argument: StateFlow.collect(collector, frame), CompletableDeferred.await(frame).
// Each starts the call under that frame and returns COROUTINE_SUSPENDED or the result.
package app.flow.state

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun StateFlow<Any?>.collect(collector: FlowCollector<Any?>, frame: Continuation<*>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(frame as Continuation<Nothing>)

@Suppress("UNCHECKED_CAST")
fun CompletableDeferred<Any?>.await(frame: Continuation<*>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)

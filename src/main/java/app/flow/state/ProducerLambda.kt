/*
 * ProducerLambda is the body of the coroutineScope that DerivedFlow.collect starts. It obtains a
 * StateFlow from the owner's flow and collects that StateFlow into upstream. State 0 passes the
 * source to FlowBuilders.combine and launches a Flow2 producer in the scope with the context from
 * that call. It then awaits the deferred handed to that producer. State 1 is the resume after that
 * await. Both states then cast the value to StateFlow and collect it under label 2. State 2 is
 * reached only when that collect resumes, and it ends by throwing NothingValueException.
 */
package app.flow.state

import kotlinx.coroutines.CoroutineScope
import app.coroutines.Coroutines
import app.errors.NothingValueException
import app.suspend.Flow
import app.suspend.Flow2
import app.suspend.FlowBuilders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.serial.Utils
import app.suspend.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class ProducerLambda(
    private val owner: DerivedFlow,
    private val upstream: FlowCollector<Any?>,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    
    private var label = 0
    private var scope: Any? = null
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ProducerLambda(owner, upstream, completion as Continuation<Unit>?)
        lambda.scope = value
        return lambda
    }
    
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as ProducerLambda).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }
    
    override fun invokeSuspend(value: Any?): Any? {
        var next: Any? = value
        when (label) {
            0 -> {
                Utils.throwOnFailure(next)
                val scopeValue = scope as CoroutineScope
                val source = owner.flow
                label = 1
                // shares the source in this scope and waits for the resulting state flow
                val pair = FlowBuilders.combine(source, 1)
                // This deferred is given to Flow2 below, and this lambda then suspends on it until
                // a value is available.
                val deferred = Coroutines.createDeferred()
                val producer = Flow2(pair.first as Flow<*>, deferred, null)
                Coroutines.launch(scopeValue, pair.third as CoroutineContext, null, producer, 2)
                next = deferred.await(this)
                if (next === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> Utils.throwOnFailure(next)
            2 -> {
                Utils.throwOnFailure(next)
                throw NothingValueException(0)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both state 0 without suspension and state 1 arrive here with the awaited value, so the
        // cast applies to either path.
        val flow = next as StateFlow<Any?>
        // Label 2 is set before collect, so a resume after suspension goes to the branch that only
        // checks the result and throws.
        label = 2
        if (flow.collect(upstream, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        throw NothingValueException(0)
    }
}

/*
 * Runs a ScopeBlock as a two-argument suspend block against a fresh AttributeCollector built on
 * the incoming CoroutineScope. invoke builds a new instance through create, which stores the scope
 * in result, then runs invokeSuspend. Label 0 builds the collector, stores it in sharedRef and
 * runs the block. Label 1 handles the resume after the block suspended. Both paths wrap the
 * block's output in Ok, and any other label throws.
 */
package app.flow.collect

import binding.AttributeCollector
import kotlinx.coroutines.CoroutineScope
import app.result.Ok
import app.serial.Utils
import app.suspend.SuspendLambda
import app.tasks.ScopeBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class CollectLambda(
    private val sharedRef: Ref.ObjectRef<AttributeCollector?>,
    private val block: ScopeBlock,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    
    private var label = 0
    /**
     * Holds the CoroutineScope passed to create, not a computed result.
     */
    private var result: Any? = null
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CollectLambda(sharedRef, block, completion as Continuation<Unit>?)
        lambda.result = value
        return lambda
    }
    
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CollectLambda).invokeSuspend(Unit)
    }
    
    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                Utils.throwOnFailure(value)
                val scope = result as CoroutineScope
                val collector = AttributeCollector(scope)
                // publishes the collector to the caller before running the block
                sharedRef.element = collector
                // Label is advanced before the block runs, so a resume after suspension enters
                // branch 1 instead of building a second collector.
                label = 1
                val out = block(collector, this)
                if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Ok(out)
            }
            1 -> {
                Utils.throwOnFailure(value)
                return Ok(value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

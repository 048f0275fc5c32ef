package app.transform

import app.flow.collect.CollectContinuation
import app.flow.collect.CollectLambda
import app.serial.Utils
import app.tasks.ScopeBlock
import binding.AttributeCollector
import binding.AttributeFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The binding that app/flow/collect's frame and lambda belong to, in compiled form: runs the block in
 * a new scope over an AttributeCollector (CollectLambda) and returns its Ok result, or the failure the
 * collector kept when a bind aborted the scope.
 */
object FlowTransform {
    /**
     * A call starts the binding under a new CollectContinuation; the frame coming back (its sign bit
     * set) ends the call with the result it carries.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(block: ScopeBlock?, continuation: Continuation<*>): Any? {
        if (continuation is CollectContinuation && continuation.labelBits < 0) {
            val result = continuation.result
            Utils.throwOnFailure(result)
            return result
        }
        val frame = CollectContinuation(continuation)
        val holder = Ref.ObjectRef<AttributeCollector?>()
        frame.holder = (holder as Ref.ObjectRef<*>) as Ref.ObjectRef<Any?>
        val body = CollectLambda(holder, block!!, null) as suspend CoroutineScope.() -> Any?
        return suspend {
            try {
                coroutineScope(body)
            } catch (abort: AttributeFailure) {
                holder.element!!.result
            }
        }.startCoroutineUninterceptedOrReturn(frame)
    }
}

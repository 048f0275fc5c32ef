/*
 * DerivedFlow is a StateFlow whose value calls the ValueGetter on every read, and whose collect
 * runs a ProducerLambda inside coroutineScope. collect is a resumable state machine. Label 0
 * starts the scope and returns COROUTINE_SUSPENDED if it suspends, and label 1 checks the resumed
 * result. No path returns any other value: once the scope completes, collect throws
 * NothingValueException.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package app.flow.state

import app.coroutines.Coroutines
import app.errors.NothingValueException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.serial.Utils
import kotlinx.coroutines.flow.Flow
import app.value.ValueGetter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DerivedFlow(
    @JvmField val getValue: ValueGetter,
    @JvmField val flow: Flow<Any?>
) : StateFlow<Any?> {
    
    override val value: Any?
        get() = getValue.invoke()
    
    override fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        val frame: DerivedFlowContinuation
        // a frame with the sign bit set is being resumed and is reused
        if (continuation is DerivedFlowContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            // Subtracting Int.MIN_VALUE clears the sign bit. A stored label of 0x80000001 becomes
            // 1, so the when below sees the plain state number.
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = DerivedFlowContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                Utils.throwOnFailure(result)
                val producer = ProducerLambda(this, collector, null)
                frame.label = 1
                if (Coroutines.coroutineScope(producer, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> Utils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw NothingValueException(0)
    }
}

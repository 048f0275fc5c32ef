package app.flow.state

import app.suspend.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Frame for DerivedFlow.collect: keeps the value it is resumed with and the label, flagged by the
 * sign bit, and re-enters collect with itself. A resumed collect reads no collector, so an empty
 * one is passed (Kotlin's parameter check refuses null).
 */
class DerivedFlowContinuation(private val owner: DerivedFlow, completion: Continuation<*>?) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(FlowCollector {}, this)
    }
}

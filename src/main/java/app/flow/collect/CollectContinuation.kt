/*
 * Holds the suspended state of FlowTransform.collect. On resume it stores the incoming value,
 * marks itself as resumed, and calls FlowTransform.collect again with itself as the frame.
 */
package app.flow.collect

import app.serial.Utils
import app.suspend.ContinuationImpl
import app.transform.FlowTransform
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class CollectContinuation(completion: Continuation<*>?) : ContinuationImpl(completion) {
    
    /**
     * The value this frame was last resumed with, stored before collect is re-entered.
     */
    @JvmField var result: Any? = null
    @JvmField var labelBits = 0
    @JvmField var holder: Ref.ObjectRef<Any?>? = null
    
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks this frame as being resumed
        labelBits = labelBits or Int.MIN_VALUE
        return FlowTransform.collect(null, this)
    }
}

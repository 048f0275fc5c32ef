// Stands in for the made-up name `coroutines.CancellableCall`: kotlinx.coroutines' CancellableContinuationImpl
// (resumeMode, delegate) as suspendCancellableCoroutine builds it: initCancellability, then getResult gives
// COROUTINE_SUSPENDED or the value it was resumed with.
package coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.Continuation

@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
class CancellableCall private constructor(
    private val call: CancellableContinuation<Any?>,
) : CancellableContinuation<Any?> by call {
    constructor(resumeMode: Int, delegate: Continuation<Any?>) : this(CancellableCalls.create(delegate, resumeMode))

    override fun initCancellability() {
        CancellableCalls.initCancellability(call)
    }

    fun getResult(): Any? = CancellableCalls.getResult(call)
}

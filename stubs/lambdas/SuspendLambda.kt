// Stands in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (internal to the standard
// library, so Kotlin code can't extend it) under the made-up name lambdas.SuspendLambda: the base of a
// compiled suspend lambda, a continuation that runs invokeSuspend with each resume and hands its
// outcome on to the completion, as the library's BaseContinuationImpl does.
package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(obj: Any?, continuation2: Continuation<*>?): Continuation<Unit>

    /** The lambda's body; [result] is the value (or the failure, as a Result) it is resumed with. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

// Stands in for the stdlib's kotlin.coroutines.jvm.internal.ContinuationImpl (internal, so Kotlin code
// can't extend it) under the made-up name app.suspend.ContinuationImpl: the frame of a compiled suspend
// function or lambda, a continuation that runs invokeSuspend with each resume and hands its outcome on
// to the completion, as the library's BaseContinuationImpl does (the value resumed with in its raw form: the
// value itself, or the library's Result.Failure).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.suspend

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationImpl(completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    /** The body; [result] is the value (or the failure, as a Result.Failure) it is resumed with. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

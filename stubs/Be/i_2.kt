// Stands in for the minified Kotlin name `Be.i_2`: kotlin.coroutines.jvm.internal.SuspendLambda (internal
// in the stdlib). A decompiled suspend lambda: invoke runs create(...).invokeSuspend(Unit); when a call it
// makes suspends, the callee resumes this object, which runs invokeSuspend again and hands the outcome on
// to its completion.
package Be

import kotlin.coroutines.CoroutineContext

abstract class i_2(val arity: Int, val completion: ze.c_2?) : ze.c_2 {
    override val context: CoroutineContext
        get() = completion!!.context

    open fun create(value: Any?, completion: ze.c_2): ze.c_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // The body is resumed as compiled code resumes it: with the value itself, or with the
            // failure (which its throwOnFailure throws).
            val value = invokeSuspend(if (result.isSuccess) result.getOrNull() else result)
            if (value === Ae.a_2.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

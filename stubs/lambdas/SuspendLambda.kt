// Stands in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (internal to the standard
// library, so Kotlin code can't extend it) under the made-up name lambdas.SuspendLambda: the base of a
// compiled suspend lambda, a continuation that runs invokeSuspend with each resume and hands its
// outcome on to the completion (app.suspend.ContinuationImpl).
package lambdas

import kotlin.coroutines.Continuation

abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : app.suspend.ContinuationImpl(completion) {
    abstract fun create(obj: Any?, continuation2: Continuation<*>?): Continuation<Unit>
}

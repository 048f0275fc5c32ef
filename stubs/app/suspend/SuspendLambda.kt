// Stands in for the stdlib's kotlin.coroutines.jvm.internal.SuspendLambda (internal) under the made-up
// name app.suspend.SuspendLambda: a compiled suspend lambda, whose create makes a fresh copy bound to a
// completion (app/flow's collect and state producers).
package app.suspend

import kotlin.coroutines.Continuation

abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : ContinuationImpl(completion) {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
}

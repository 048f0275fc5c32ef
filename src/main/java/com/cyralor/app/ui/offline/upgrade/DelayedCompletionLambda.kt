/*
 * Runs a coroutine body as a state machine keyed by label. The first pass calls
 * viewModel.repository.prepare with itself as the continuation, and returns the suspension marker
 * if prepare suspends. A resume with label 1 rethrows a failed result. Once prepare has finished,
 * on either path, it calls onDone and then sets completed to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyralor.app.ui.offline.upgrade

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import lambdas.SuspendLambda
import results.Results
import kotlinx.coroutines.CoroutineScope

// Waits for the repository, then runs onDone and marks the upgrade as completed.
class DelayedCompletionLambda(
    @JvmField val viewModel: OfflineUpgradeViewModel,
    @JvmField val onDone: () -> Any?,
    continuation2: Continuation<*>?
) : SuspendLambda(2, continuation2), Function2<CoroutineScope, Continuation<*>?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(obj: Any?, continuation2: Continuation<*>?): Continuation<Unit> {
        return DelayedCompletionLambda(viewModel, onDone, continuation2)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? {
        return (create(p1, p2) as DelayedCompletionLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val i = label
        if (i != 0) {
            if (i == 1) {
                Results.throwOnFailure(result)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            Results.throwOnFailure(result)
            // label is set before prepare is called, so that a later resume takes the label 1
            // path.
            label = 1
            if (viewModel.repository.prepare(this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }

        onDone()
        viewModel.completed.setValue(java.lang.Boolean.TRUE)
        return Unit
    }
}

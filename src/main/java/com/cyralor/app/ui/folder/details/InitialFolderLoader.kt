/*
 * Suspend block, run in a Scope, that settles one entry of a StackHolder's stack. It picks an
 * entry from stack.entries through CollectionsKt.J and, if there is one, asks that entry's state
 * to settle with SettleMode.Default, passing itself as the continuation. label marks whether that
 * single suspension point has been reached.
 */
package com.cyralor.app.ui.folder.details

import concurrency.Scope
import kotlin.coroutines.Continuation
import coroutines.SuspendBlock
import intrinsics.CoroutineState
import kotlin.collections.CollectionsKt
import motion.SettleMode
import support.SharedFunctions
import widgets.StackEntry
import widgets.StackHolder

class InitialFolderLoader(
    @JvmField val holder: StackHolder,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        InitialFolderLoader(holder, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (create(o as Scope?, o1 as Continuation<Any?>?) as InitialFolderLoader).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SharedFunctions.throwOnFailure(o)
        } else {
            SharedFunctions.throwOnFailure(o)
            // label becomes 1 before settle, so a resumption after suspension returns Unit through
            // the label 1 branch. With no entry, nothing suspends and the block ends at once.
            label = 1
            val stack = holder.stack
            val entry = CollectionsKt.J(stack.entries) as StackEntry?
            var settled: Any? = Unit
            if (entry != null) {
                val outcome = stack.stateOf(entry).settle(SettleMode.Default, this)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                    settled = outcome
                }
            }
            if (settled === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

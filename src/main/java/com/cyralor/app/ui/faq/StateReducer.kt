package com.cyralor.app.ui.faq

import kotlin.coroutines.Continuation

/**
 * The scan step (compiled suspend lambda: state, mutation, continuation) of the view models that
 * reduce mutation flows onto a state: each mutation is a function of the state and gives the next one.
 */
class StateReducer(val arity: Int, val continuation: Continuation<*>?, val kind: Int) :
    Function3<Any?, Any?, Continuation<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, mutation: Any?, continuation: Continuation<*>): Any? =
        (mutation as (Any?) -> Any?).invoke(state)
}

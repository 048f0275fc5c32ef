package com.cyralor.app.ui.home

/**
 * A queued change of the home (kind 0) or search (kind 1) screen's state, as MultiCaseSuspendAdapter's
 * cases 3 and 9 wrap the functions those view models emit: the state as it stands goes through [mutation].
 */
class MutationMapper(val kind: Int, val mutation: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = (mutation as (Any?) -> Any?).invoke(state)
}

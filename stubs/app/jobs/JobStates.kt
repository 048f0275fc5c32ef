// Stands in for kotlinx-coroutines' job completion states under made-up names in app.jobs (internal to the
// library): `FailedCompletion(cause, handled)` = CompletedExceptionally, `JobStates.completingWaitingChildren`
// = COMPLETING_WAITING_CHILDREN, `JobStates.unboxState(state)` = unboxState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.jobs

import kotlinx.coroutines.unboxState as unboxJobState

typealias FailedCompletion = kotlinx.coroutines.CompletedExceptionally

object JobStates {
    @JvmField
    val completingWaitingChildren: Any = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN

    @JvmStatic
    fun unboxState(state: Any?): Any? = state.unboxJobState()
}

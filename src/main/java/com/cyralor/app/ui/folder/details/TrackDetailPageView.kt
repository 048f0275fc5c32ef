/*
 * Suspend block that records one VIEW_LIST_DETAIL_PAGE analytics event through the view model's
 * tracker. create ignores its Scope value and keeps only the view model, so each run is
 * independent. label tracks whether the single suspension point, the track call, has been passed.
 */
package com.cyralor.app.ui.folder.details

import app.common2.AnalyticsEvent
import concurrency.Scope
import continuations.Completion as Continuation
import coroutines.SuspendBlock
import intrinsics.CoroutineState
import support.SharedFunctions

class TrackDetailPageView(
    @JvmField val viewModel: FolderDetailsViewModel,
    completion: Continuation?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        TrackDetailPageView(viewModel, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as Scope?, o1 as Continuation) as TrackDetailPageView).invokeSuspend(Unit)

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
            val tracker = viewModel.analytics
            val event = AnalyticsEvent.VIEW_LIST_DETAIL_PAGE
            // Set before track so that a suspended call, when resumed, takes the label 1 branch
            // and finishes; any other label throws.
            label = 1
            if (tracker.track(event, null, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

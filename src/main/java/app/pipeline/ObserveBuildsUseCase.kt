/*
 * Reads the current user's stored state as a flow, through a serializer built from its prefs and
 * json, and combines it with a dispatch bound to this use case.
 */
package app.pipeline

import app.auth.SuspendLambdaDispatch
import app.data.sync.SyncRepository
import app.flow.SyncStateStore
import app.review.ReviewFlow
import app.session.CurrentUserStore as CommentUi
import app.suspend.Flow
import app.suspend.FlowBuilders
import app.ui.common.ObserveBase
import app.user.GetCurrentUser
import app.user.UserViewModel

/**
 * Exposes a flow built from the current user's stored state.
 */
class ObserveBuildsUseCase(
    private val currentUser: GetCurrentUser,
    override val repository: SyncRepository,
) : ObserveBase(), UserViewModel {
    override fun observeBuilds(): Flow<*> {
        // currentUser must also be a SyncStateStore, or this cast throws ClassCastException before
        // any flow is built.
        val prefs = currentUser as SyncStateStore
        // The serializer is created from the store's prefs and json on each call, so each call
        // returns a new combined flow.
        return FlowBuilders.combine(
            ReviewFlow(
                CommentUi.createSerializer(prefs.prefs, prefs.json)
                    .asFlow(), 2),
            SuspendLambdaDispatch(this),
        )
    }
}

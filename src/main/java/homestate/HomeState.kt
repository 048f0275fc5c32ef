package homestate

import homemodels.HomeState

typealias HomeAction = app.scout.HomeAction
typealias FeedAction = app.scout.ScoutAction
typealias ActionRunnerBase = app.scout.AnnouncementAction

/** A home state with content: the idle location view or a search over it. */
typealias LoadedState = app.scout.LocationStateBase

/** The home feed while it loads; every instance is equal. */
class LoadingState : HomeState {
    override fun equals(other: Any?): Boolean = other is LoadingState
    override fun hashCode(): Int = 0
    override fun toString(): String = "Loading"
}

package com.cyralor.app.ui.home

import android.location.Location
import app.action2.ActionCallback
import app.location.HomeScreenContent
import app.scout.IdleState
import app.scout.LocationStateBase
import app.scout.SelectInBounds
import homeactions.OpenTrailAction
import homemodels.HomeState
import kotlinx.coroutines.flow.Flow

/**
 * The home search as HomeViewModel calls it, with the action and the state it was sent in: a place
 * picked on the home screen (a trail, a review's trail, a search result) opens the map on it, framed
 * by its bounds; a query runs the search on the action alone (the flow of search steps and the result).
 */
internal operator fun ActionCallback.invoke(action: Any?, state: Any?): Any =
    if (action is SelectInBounds) OpenTrailAction(action.id, action.bounds) else invoke(action) ?: Unit

/** Builds the home feed for a location that arrives, from the home state it replaces. */
internal class HomeFeedTracker(private val feed: HomeScreenContent) {
    @Suppress("UNCHECKED_CAST")
    fun track(last: HomeState, location: Location): Flow<Any?> {
        // A state that holds no feed yet (loading) starts from an empty one at this location.
        val base = last as? LocationStateBase ?: IdleState(location, null, null, null, null)
        return feed.invoke(base, location, false) as Flow<Any?>
    }
}

/*
 * Immutable value grouping the waypoint list, selected waypoint, mode source, navigator and pause
 * action.
 */
package app.ui.content

import app.trail.Waypoint

data class WaypointPagerState(
    val waypoints: List<*>,
    val selected: Waypoint,
    val status: ModeSource,
    val navigate: WaypointNavigator,
    val pause: DeferredAction,
)

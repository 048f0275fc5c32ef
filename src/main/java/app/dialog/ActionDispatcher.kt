package app.dialog

import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import app.model2.MapPlace
import app.navigation4.NavigationScreen
import app.navigation4.NavigationSession
import app.navigation4.TrailListScreen
import app.trail.Trail
import app.trail.Waypoint
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class whose body is chosen by [kind]; [target] must have the type that kind casts
 * to. Kind 2: the selected trail's waypoints become the car map's waypoints (WaypointSelectAction).
 * Kind 3: the car session routes to the first place found for a geo intent's address (loadTrail).
 * Kind 5: the car trail list's trails are replaced by the loaded ones (LoadIdsJob).
 * Kind 13: a step of the map's search is applied to its search sheet (ObserveRouteCoroutine).
 * Any other kind collects directions and navigates to each through the [NavigationHelper], with
 * default nav options (MainViewModel's direction flow, collected by TrailLoadContinuation).
 */
class ActionDispatcher(val target: Any, val kind: Int) : FlowCollector<Any?> {

    constructor(navigator: NavigationHelper) : this(navigator, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (target as NavigationScreen).waypoints = value as List<Waypoint>
            3 -> (value as List<MapPlace>).firstOrNull()?.let { (target as NavigationSession).mapScreen?.routeToPlace(it) }
            13 -> (target as com.cyralor.app.ui.map.MapViewModel).applySearchStep(value)
            5 -> (target as TrailListScreen).run {
                trails.clear()
                trails.addAll(value as List<Trail>)
            }
            else -> (target as NavigationHelper).navigate(value as RouteTarget) {}
        }
    }
}

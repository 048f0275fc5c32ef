package app.dialog

import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import app.navigation4.NavigationScreen
import app.trail.Waypoint
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class whose body is chosen by [kind]; [target] must have the type that kind casts
 * to. Kind 2: the selected trail's waypoints become the car map's waypoints (WaypointSelectAction).
 * Any other kind collects directions and navigates to each through the [NavigationHelper], with
 * default nav options (MainViewModel's direction flow, collected by TrailLoadContinuation).
 */
class ActionDispatcher(val target: Any, val kind: Int) : FlowCollector<Any?> {

    constructor(navigator: NavigationHelper) : this(navigator, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (target as NavigationScreen).waypoints = value as List<Waypoint>
            else -> (target as NavigationHelper).navigate(value as RouteTarget) {}
        }
    }
}

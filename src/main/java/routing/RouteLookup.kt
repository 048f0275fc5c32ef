package routing

import app.nav.dest.NavDestination
import app.nav.dest.NavGraph

/** A graph's destinations by route, as SwitchingCollector kind 2 looks a back stack entry's screen up. */
object RouteLookup {
    /** The graph's destination (or nested graph) of [route], or null. */
    fun findDestination(graph: NavGraph, route: String): NavDestination? =
        graph.destinations.firstOrNull { it.route == route } ?: graph.nestedNavGraphs.firstOrNull { it.route == route }

    /** The graph's start destination. */
    fun startDestination(graph: NavGraph): NavDestination = graph.startRoute
}

package app.graph

import app.nav.dest.RouteProvider

/**
 * Route lookups for navigation options.
 */
object NavGraphs {
    /** The route to pop up to for a graph or destination: the graph's own route. */
    @JvmStatic
    fun routeFor(route: RouteProvider): RouteProvider = route
}

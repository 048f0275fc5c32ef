package routecollect

import app.nav.dest.NavGraph

/**
 * Collects every route of a graph spec into [routes]: its destinations, then each nested graph followed by
 * that graph's own routes, so a route is listed once for each place it appears.
 */
object RouteCollector {
    @JvmStatic
    fun collectRoutes(graph: NavGraph, routes: MutableList<Any?>) {
        routes.addAll(graph.destinations)
        for (nested in graph.nestedNavGraphs) {
            routes.add(nested)
            collectRoutes(nested as NavGraph, routes)
        }
    }
}

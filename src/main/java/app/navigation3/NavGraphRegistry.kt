package app.navigation3

import app.nav.dest.NavGraph

class NavGraphRegistry {
    private val graphsByRoute = mutableMapOf<String, NavGraph>()

    /** The registered graphs by route (SwitchingCollector kind 2 looks a screen's graph up here). */
    val routes: Map<String, NavGraph> get() = graphsByRoute

    fun register(navGraph: NavGraph) {
        val previous = graphsByRoute.put(
            key = navGraph.route,
            value = navGraph,
        )
        // Registering the same instance again passes, so reaching one graph twice through nesting
        // does not throw.
        require(previous == null || previous === navGraph) {
            "Registering multiple navigation graphs with same route ('${navGraph.route}') is not allowed."
        }
        // Nested graphs register recursively, so a route must be unique across the whole tree, not
        // just one level.
        navGraph.nestedNavGraphs.forEach { it.let(::register) }
    }
}

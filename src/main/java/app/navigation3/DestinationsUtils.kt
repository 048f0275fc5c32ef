package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cyralor.app.Tab
import app.nav.dest.NavDestination
import app.nav.dest.NavGraph
import app.navigation.NavigationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The navigator over this controller, kept for as long as the controller stays the same.
 */
@Composable
fun NavController.rememberDestinationsNavigator(): NavigationHelper = remember(this) { NavigationHelper(this) }

/**
 * The destination a graph opens on: its start route, or the start of the nested graph it starts on.
 */
val NavGraph.startDestination: NavDestination
    get() = when (val start = startRoute) {
        is NavGraph -> start.startDestination
        else -> start
    }

/**
 * The tab destination of each new top back stack entry, looked up by route in the nav host's graph:
 * an entry of a screen opened over a tab (a search, a list's details) keeps the tab it was opened
 * from. Entries for graphs themselves are left out.
 */
val NavController.currentDestinationFlow: Flow<NavDestination>
    get() = currentBackStackEntryFlow.mapNotNull {
        currentBackStack.value.asReversed().firstNotNullOfOrNull { entry ->
            destinationOf(entry)?.takeIf { destination -> Tab.TABS.any { it.icon == destination } }
        }
    }

private fun NavController.destinationOf(entry: NavBackStackEntry): NavDestination? {
    val root = hostGraphs[this] ?: return null
    val route = entry.destination.route ?: return null
    return findDestination(root, route)
}

private fun findDestination(graph: NavGraph, route: String): NavDestination? {
    graph.destinations.firstOrNull { it.route == route }?.let { return it }
    for (nested in graph.nestedNavGraphs) {
        findDestination(nested, route)?.let { return it }
    }
    return null
}

/**
 * The graph each nav host was built on, by its controller; [currentDestinationFlow] reads it.
 */
val hostGraphs: MutableMap<NavController, NavGraph> = java.util.WeakHashMap()

package app.navigation2

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

// NavController.navigateUp's inner members under the short names NavDeepLinkHandler calls them by.

/** The back stack (g), its last entry (l). */
val NavController.g: ArrayDeque<NavBackStackEntry>
    get() = ArrayDeque(currentBackStack.value)

fun <T> ArrayDeque<T>.l(): T? = lastOrNull()

/** The entry's saved state (d) and removing one key from it (c). */
val NavBackStackEntry.d: SavedStateHandle
    get() = savedStateHandle

fun SavedStateHandle.c(key: String): Any? = remove<Any?>(key)

/** How many destinations (not graphs) the back stack holds. */
fun NavController.i(): Int = currentBackStack.value.count { it.destination !is NavGraph }

/** The activity the controller's context belongs to. */
val NavController.b_2: Activity?
    get() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

/** Whether the controller has already handled the launching deep link. */
val NavController.f: Boolean
    get() = NavController::class.java.getDeclaredField("deepLinkHandled").let {
        it.isAccessible = true
        it.getBoolean(this)
    }

fun NavController.h(): NavDestination? = currentDestination

fun NavController.j(): NavGraph = graph

fun NavController.q(): Boolean = popBackStack()

/** The graph holding the top of the given back stack. */
fun NavController.m(backQueue: ArrayDeque<NavBackStackEntry>): NavGraph {
    var currentGraph = backQueue.lastOrNull()?.destination ?: graph
    if (currentGraph !is NavGraph) currentGraph = currentGraph.parent!!
    return currentGraph
}

/** The destination of the given id: the graph itself or a node found from it. */
fun NavController.Companion.e(destinationId: Int, graph: NavGraph, unused: Any?, searchChildren: Boolean): NavDestination? =
    if (graph.id == destinationId) graph else graph.findNode(destinationId)

val NavDestination.f: Int
    get() = id

val NavDestination.b: NavGraph?
    get() = parent

val NavGraph.w: Int
    get() = startDestinationId

fun NavDestination.d(args: Bundle?): Bundle? = addInDefaultArgs(args)

fun NavGraph.o(request: NavDeepLinkRequest, searchChildren: Boolean, lastVisited: NavDestination): NavDestination.DeepLinkMatch? =
    matchDeepLink(request)

val NavDestination.DeepLinkMatch.a: NavDestination
    get() = destination

val NavDestination.DeepLinkMatch.b: Bundle?
    get() = matchingArgs

/** Starts the task stack's activities. */
fun TaskStackBuilder.b() = startActivities()

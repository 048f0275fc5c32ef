/*
 * Describes the root navigation graph: its fixed route "root", the destinations and nested graphs
 * it holds, and where it starts. It takes no navigation arguments, so every argument getter
 * returns Unit or an empty list.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ha.a_2
import Ha.f_2
import Ha.j_2
import Ha.k_2
import Ha.l_2
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.folder.nav.MainHomeScreenDestination
import app.folder.nav.ScreenDestination
import app.config.ItemSelectorKind
import app.navigation5.MapUtils
import u7.b

/**
 * The graph MainActivity's nav host is built on: the home and folder graphs nested in it, and the
 * destinations that belong to neither. It starts on the home graph.
 */
@Keep
object RootGraph : a_2(), k_2, f_2 {
    /**
     * Opening the root graph lands on the home graph's start.
     */
    override val startRoute: l_2 = HomeGraph

    override val defaultStartDirection: f_2 = MapUtils.startDirection(RootGraph)

    /**
     * The host's own transitions: the default set, as in the home graph.
     */
    override val defaultTransitions: ua.a_2 = ItemSelectorKind.primaryKind

    override val route = "root"

    /**
     * The base route is the same as the route, "root".
     */
    override val baseRoute = route

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val arguments: List<NamedNavArgument>
        get() = listOf()

    override val destinations: List<j_2>
        get() = listOf(
            ScreenDestination.HELP,
            MainHomeScreenDestination.instance,
            ScreenDestination.ROOT_SEARCH
        )

    /**
     * Each read builds a new list holding the two nested graphs.
     */
    override val nestedNavGraphs: List<k_2>
        get() = listOf(
            HomeGraph,
            FolderGraph
        )

    /**
     * Unit, because the graph takes no arguments.
     */
    override val defaultStartArgs: Unit
        get() = Unit

    override fun toString() = "RootGraph"

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle): Unit =
        argsFrom(savedStateHandle) ?: b.y(this)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit {
        return Unit
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun requireGraphArgs(bundle: Bundle?): Unit =
        argsFrom(bundle) ?: b.y(this)

    /**
     * Reads the back stack entry's arguments Bundle through the Bundle overload.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit =
        argsFrom(navBackStackEntry.arguments)

    /**
     * Calling the graph gives the graph itself as the direction to navigate to.
     */
    operator fun invoke(): f_2 = this

    /**
     * Any navArgs are ignored, and the graph itself is returned.
     */
    override operator fun invoke(navArgs: Any?): f_2 = this

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): Unit =
        argsFrom(navBackStackEntry.arguments).let {
            it ?: b.y(this)
        }
}

/*
 * Declares the home navigation graph as a singleton with the HOME start route, primary
 * transitions, the route "home" and six destinations, one of them the map screen. Like
 * FolderGraph, it has no arguments, deep links or nested graphs, so argsFrom always yields Unit
 * and invoke returns the graph itself.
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
import app.folder.nav.MapScreenDestination
import app.folder.nav.ScreenDestination
import app.config.ItemSelectorKind
import app.navigation5.MapUtils
import u7.b

@Keep
object HomeGraph : a_2(), k_2, f_2 {
    override val startRoute: l_2 = ScreenDestination.HOME

    /**
     * Evaluated at object initialization, after startRoute, from the graph itself.
     */
    override val defaultStartDirection: f_2 = MapUtils.startDirection(HomeGraph)

    override val defaultTransitions: ua.a_2 = ItemSelectorKind.primaryKind

    override val route = "home"

    override val baseRoute = route

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val arguments: List<NamedNavArgument>
        get() = listOf()

    /**
     * ROOT_FOLDER is listed first even though HOME is the start route; the map destination is
     * referenced through its instance property.
     */
    override val destinations: List<j_2>
        get() = listOf(
            ScreenDestination.ROOT_FOLDER,
            ScreenDestination.HOME,
            MapScreenDestination.instance,
            ScreenDestination.OFFLINE,
            ScreenDestination.PROFILE,
            ScreenDestination.HOME_SEARCH
        )

    override val nestedNavGraphs: List<k_2>
        get() = listOf()

    override val defaultStartArgs: Unit
        get() = Unit

    override fun toString() = "HomeGraph"

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle): Unit =
        argsFrom(savedStateHandle) ?: b.y(this)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit {
        return Unit
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun requireGraphArgs(bundle: Bundle?): Unit =
        argsFrom(bundle) ?: b.y(this)

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit =
        argsFrom(navBackStackEntry.arguments)

    operator fun invoke(): f_2 = this

    /**
     * Ignores navArgs, because the graph has no arguments to bind.
     */
    override operator fun invoke(navArgs: Any?): f_2 = this

    /**
     * Reads the entry's argument bundle, possibly null, through the Bundle overload.
     */
    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): Unit =
        argsFrom(navBackStackEntry.arguments).let {
            it ?: b.y(this)
        }
}

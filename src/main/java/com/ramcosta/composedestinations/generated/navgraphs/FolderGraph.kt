/*
 * Declares the folder navigation graph as a singleton with its start route, transitions, route
 * string and six member destinations. The graph takes no arguments and has no deep links or nested
 * graphs, so every argsFrom overload returns Unit whatever it is given, and both invoke forms
 * return the graph itself.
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
import app.folder.nav.FolderAccessDestination
import app.folder.nav.FolderCommentsDestination
import app.folder.nav.FolderDetailDestination
import app.folder.nav.FolderEditDestination
import app.folder.nav.ScreenDestination
import app.config.ItemSelectorKind
import app.navigation5.MapUtils
import u7.b

@Keep
object FolderGraph : a_2(), k_2, f_2 {
    override val startRoute: l_2 = ScreenDestination.FOLDER

    /**
     * Computed once when the object initializes, after startRoute above has been set, by passing
     * the graph itself to MapUtils.
     */
    override val defaultStartDirection: f_2 = MapUtils.startDirection(FolderGraph)

    /**
     * Uses the secondary transition kind, whereas HomeGraph uses the primary one.
     */
    override val defaultTransitions: ua.a_2 = ItemSelectorKind.secondaryKind

    override val route = "folder"

    /**
     * With no arguments, the base route and the full route are the same string.
     */
    override val baseRoute = route

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val arguments: List<NamedNavArgument>
        get() = listOf()

    /**
     * A new list is built on each access; it includes the start route FOLDER and the FOLDER_SEARCH
     * screen.
     */
    override val destinations: List<j_2>
        get() = listOf(
            ScreenDestination.FOLDER,
            FolderAccessDestination,
            FolderCommentsDestination,
            FolderDetailDestination,
            FolderEditDestination,
            ScreenDestination.FOLDER_SEARCH
        )

    override val nestedNavGraphs: List<k_2>
        get() = listOf()

    override val defaultStartArgs: Unit
        get() = Unit

    override fun toString() = "FolderGraph"

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle): Unit =
        argsFrom(savedStateHandle) ?: b.y(this)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit {
        return Unit
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun requireGraphArgs(bundle: Bundle?): Unit =
        argsFrom(bundle) ?: b.y(this)

    /**
     * Passes the entry's argument bundle, which may be null, to the Bundle overload.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit =
        argsFrom(navBackStackEntry.arguments)

    operator fun invoke(): f_2 = this

    override operator fun invoke(navArgs: Any?): f_2 = this

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): Unit =
        argsFrom(navBackStackEntry.arguments).let {
            it ?: b.y(this)
        }
}

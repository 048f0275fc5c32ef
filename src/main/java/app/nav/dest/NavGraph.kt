/*
 * A navigation graph that is itself a destination: it lists its destinations and nested graphs,
 * names where it starts, and reads its arguments from a bundle, saved state handle or back stack
 * entry by handing each to argsFrom.
 */
package app.nav.dest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import animation.TransitionSpec

interface NavGraph : NavDestination {
    val destinations: List<NavDestination>

    val defaultStartArgs: Any?

    val defaultStartDirection: RouteTarget

    val defaultTransitions: ComposeDestination2?

    /** The same default transitions seen as the nav host's style (the compiled interface's second getter). */
    val fallbackTransitions: TransitionSpec?
        get() = defaultTransitions as TransitionSpec?

    val nestedNavGraphs: List<NavGraph>

    /**
     * May be a nested graph; the startDestination extension follows such graphs down to a plain
     * destination.
     */
    val startRoute: NavDestination

    fun requireGraphArgs(bundle: Bundle?): Any? = argsFrom(bundle)

    fun requireGraphArgs(savedStateHandle: SavedStateHandle): Any? = argsFrom(savedStateHandle)

    fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): Any? = argsFrom(navBackStackEntry)
}

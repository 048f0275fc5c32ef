/*
 * Describes a navigation destination: its argument list, base route and deep links. The argsFrom
 * overloads rebuild the argument object, and the back-stack entry form reads it from the entry's
 * bundle.
 */
package app.nav.dest

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink

interface NavDestination : RouteProvider {
    val arguments: List<NamedNavArgument>

    val baseRoute: String

    val deepLinks: List<NavDeepLink>

    /**
     * Builds a route target to this destination from an argument object.
     */
    operator fun invoke(navArgs: Any?): RouteTarget

    /**
     * Two overloads build the argument object from different sources.
     */
    fun argsFrom(bundle: Bundle?): Any?

    fun argsFrom(savedStateHandle: SavedStateHandle): Any?

    fun argsFrom(navBackStackEntry: NavBackStackEntry): Any? = argsFrom(navBackStackEntry.arguments)
}

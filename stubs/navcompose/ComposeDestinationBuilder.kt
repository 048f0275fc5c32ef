// Stands in for the made-up name `navcompose.ComposeDestinationBuilder`: navigation-compose's
// ComposeNavigatorDestinationBuilder as the decompiled code fills it (its argument map and deep-link list
// written directly, the transitions as untyped lambdas); build() hands everything to the real builder.
@file:Suppress("UNCHECKED_CAST")

package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/**
 * Collects a destination's arguments, deep links and transitions, and build() copies them into
 * navigation-compose's ComposeNavigatorDestinationBuilder. Unlike that builder, whose transition
 * properties are typed, these fields accept any Function1, and build() casts them unchecked.
 */
class ComposeDestinationBuilder(
    private val navigator: ComposeNavigator,
    private val route: String,
    private val content: Any,
) {
    val arguments: MutableMap<String, NavArgument> = LinkedHashMap()
    val deepLinks: MutableList<NavDeepLink> = ArrayList()
    var enterTransition: Function1<*, *>? = null
    var exitTransition: Function1<*, *>? = null
    var popEnterTransition: Function1<*, *>? = null
    var popExitTransition: Function1<*, *>? = null
    var sizeTransform: Function1<*, *>? = null

    fun build(): ComposeNavigator.Destination {
        val builder = ComposeNavigatorDestinationBuilder(
            navigator,
            route,
            v0.asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
        arguments.forEach { (name, argument) -> builder.argument(name, argument) }
        deepLinks.forEach { builder.deepLink(it) }
        builder.enterTransition = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        builder.exitTransition = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        builder.popEnterTransition = popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        builder.popExitTransition = popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        builder.sizeTransform = sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?
        return builder.build()
    }
}

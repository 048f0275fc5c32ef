// Stands in for the minified navigation-compose name `app.util5.t_2` (also `v3.t_2`): NavGraphBuilderKt; its
// `n` is NavGraphBuilder.composable(route, arguments, deepLinks, enter/exit/popEnter/popExit transitions,
// sizeTransform, content), the transitions untyped and the content a composable lambda object.
@file:Suppress("UNCHECKED_CAST")

package app.util5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object t_2 {
    @JvmStatic
    fun n(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>,
        deepLinks: List<NavDeepLink>,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        sizeTransform: Function1<*, *>?,
        content: Any,
    ) {
        builder.composable(
            route,
            arguments,
            deepLinks,
            enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
            v0.asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }
}

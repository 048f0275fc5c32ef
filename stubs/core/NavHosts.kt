// Stands in for the made-up name `core.NavHosts`: navigation-compose's NavHost(navController,
// startDestination, modifier, contentAlignment, route, enter/exit/popEnter/popExit transitions,
// sizeTransform, builder) in its compiled form (…, composer, changed, defaults); transitions come as
// untyped lambdas, null ones take NavHost's defaults (fade in/out, no size transform).
@file:Suppress("UNCHECKED_CAST")

package core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavHosts {
    @JvmStatic
    fun navHost(
        navController: NavController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?,
        builder: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val enter = (enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?)
            ?: { fadeIn(animationSpec = tween(700)) }
        val exit = (exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?)
            ?: { fadeOut(animationSpec = tween(700)) }
        // The caller's changed and defaults bits are ignored and 0 is passed instead, so only a
        // null argument, never a defaults bit, selects NavHost's default here, unlike the compiled
        // NavHost call, where a set defaults bit does.
        val body: @Composable () -> Unit = {
            NavHost(
                navController = navController as NavHostController,
                startDestination = startDestination,
                modifier = modifier ?: Modifier,
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                route = route,
                enterTransition = enter,
                exitTransition = exit,
                popEnterTransition = (popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?) ?: enter,
                popExitTransition = (popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?) ?: exit,
                sizeTransform = sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
                builder = builder as NavGraphBuilder.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/*
 * Registers a destination with a graph builder as a composable entry, taking route, arguments and
 * deep links from the destination and the four transitions from the subclass. The rendering itself
 * is deferred to a ComposableRouteContent passed through v0.a_2.
 */
package app.nav.dest

import L2.H_2
import L2.K_2
import app.util5.t_2
import app.common.AppUtils

/**
 * Destination style that adds a destination as a composable route, using the four
 * transition functions supplied by the subclass.
 */
public abstract class ComposeDestination2 : hd.c_2() {
    public abstract fun getEnterTransition(): Function1<*, *>?
    public abstract fun getExitTransition(): Function1<*, *>?
    public abstract fun getPopEnterTransition(): Function1<*, *>?
    public abstract fun getPopExitTransition(): Function1<*, *>?

    final override fun p(
        graphBuilder: H_2,
        destination: RouteNavigator,
        navController: K_2,
        dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
        manualComposableCalls: Ta.h_2,
    ) {
        val route = destination.route
        val arguments = destination.arguments
        // Deep links come from the AppUtils extension, which also receives manualComposableCalls.
        val deepLinks = with(AppUtils) { destination.allDeepLinks(manualComposableCalls) }
        val enterTransition = getEnterTransition()
        val exitTransition = getExitTransition()
        val popEnterTransition = getPopEnterTransition()
        val popExitTransition = getPopExitTransition()

        val content = ComposableRouteContent(manualComposableCalls, destination, navController, dependenciesContainerBuilder)

        // The null fills the slot after popExitTransition, and the integer given to v0.a_2 is
        // passed unchanged.
        t_2.n(
            graphBuilder,
            route,
            arguments,
            deepLinks,
            enterTransition,
            exitTransition,
            popEnterTransition,
            popExitTransition,
            null,
            v0.a_2(-233887114, content, true),
        )
    }
}

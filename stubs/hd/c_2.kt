// Stands in for the minified compose-destinations name `hd.c_2`: DestinationStyle, the way a destination
// is added to the navigation graph (`p` = addComposable: graph builder, destination, controller,
// dependencies-container builder, manual composable calls). Subclasses: app.nav.dest.ComposeDestination2
// (the animated style) and app.nav.dest.FolderAccessDestination (the default style).
package hd

import app.nav.dest.RouteNavigator

abstract class c_2 {
    abstract fun p(
        graphBuilder: L2.H_2,
        destination: RouteNavigator,
        navController: L2.K_2,
        dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
        manualComposableCalls: Ta.h_2,
    )

    /** The library's name for [p]. */
    fun addComposable(
        graphBuilder: L2.H_2,
        destination: RouteNavigator,
        navController: L2.K_2,
        dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
        manualComposableCalls: Ta.h_2,
    ) = p(graphBuilder, destination, navController, dependenciesContainerBuilder, manualComposableCalls)

    /** R8 merged unrelated statics into this class (`hd.c_2.i`, `hd.c_2.j`); callers' areas add them as extensions. */
    companion object
}

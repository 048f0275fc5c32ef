// Stands in for compose-destinations' DestinationScope (the made-up name `app.tasks.NavScope`): what a
// destination's content receives: the destination itself, its back stack entry, the nav controller and the
// dependencies-container builder. Built by hd.d_2.b (CallComposable).
package app.tasks

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.nav.dest.RouteNavigator

class NavScope(
    val destination: RouteNavigator,
    val navBackStackEntry: NavBackStackEntry,
    val navController: NavController,
    val dependenciesContainerBuilder: Function3<*, *, *, *>,
) {
    /** The destination's arguments (DestinationScope.navArgs), read from the back stack entry when first asked for. */
    val stateHolder: Lazy<Any?> = lazy { destination.argsFrom(navBackStackEntry) }
}

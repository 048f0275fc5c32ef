// Stands in for compose-destinations' DestinationScopeImpl under the made-up name scopes.DestinationScope:
// the scope a destination's content receives is app.tasks.NavScope.
package scopes

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.nav.dest.RouteNavigator
import app.tasks.NavScope

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DestinationScope(
    destination: RouteNavigator,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
    animatedScope: AnimatedContentScope,
    dependencies: Function3<*, *, *, *>,
): NavScope = NavScope(destination, backStackEntry, navController, dependencies)

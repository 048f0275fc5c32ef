/*
 * Bridges the navigation graph's untyped four-argument content callback to the typed hd.d_2.b
 * route renderer. It casts the scope, back stack entry, composer and changed flags before the
 * call.
 */
package app.nav.dest

import L.n
import L2.K_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import java.util.LinkedHashMap

/**
 * Content block that renders [destination] for the back stack entry of its route.
 */
public class ComposableRouteContent(
    public val manualComposableCalls: Ta.h_2,
    public val destination: RouteNavigator,
    public val navController: K_2,
    public val dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
) : Je.d_2<Any?, Any?, Any?, Any?, Any?> {
    override fun h(scope: Any?, backStackEntry: Any?, composerValue: Any?, changed: Any?): Any? {
        val animatedContentScope = scope as n
        val navBackStackEntry = backStackEntry as NavBackStackEntry
        val composer = composerValue as Composer
        val i = (changed as Number).toInt()
        val destination = this.destination
        val route = destination.route
        val manualComposableCalls = this.manualComposableCalls
        // any manual call registered for this route ends in a failed cast
        if ((manualComposableCalls.a as LinkedHashMap<*, *>)[route] != null) {
            throw ClassCastException()
        }
        // The flag word keeps bits 1 to 3 of i and moves bits 4 to 6 up to bits 10 to 12, e.g. i =
        // 114 becomes 2 or 7168 = 7170.
        hd.d_2.b(
            animatedContentScope,
            destination,
            this.navController,
            navBackStackEntry,
            this.dependenciesContainerBuilder,
            composer,
            i.and(14).or(i.shl(6) and 7168),
        )
        return Unit
    }
}

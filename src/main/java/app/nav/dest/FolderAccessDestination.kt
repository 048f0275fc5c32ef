/*
 * Registers one screen with the navigation builder, taking route, arguments and deep links from
 * the destination. Its content is a FolderAccessContentLambda with selector 0 that wraps the
 * destination, navController and dependencies container.
 */
package app.nav.dest

import L2.H_2
import androidx.navigation.NavController
import calls.ComposableCallRegistry
import app.common.AppUtils

object FolderAccessDestination : hd.c_2() {
    override fun p(
        builder: H_2,
        destination: RouteNavigator,
        navController: NavController,
        dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
        manualComposableCalls: ComposableCallRegistry
    ) {
        val route = destination.route
        // If manualComposableCalls.calls already has an entry for this route, registration stops
        // with a ClassCastException.
        if ((manualComposableCalls.calls as LinkedHashMap<*, *>).get(route) != null) {
            throw ClassCastException()
        }
        val route1 = destination.route
        val arguments = destination.arguments
        val deepLinks = with(AppUtils) { destination.allDeepLinks(manualComposableCalls) }
        val content = FolderAccessContentLambda(destination, navController, dependenciesContainerBuilder, 0)
        v3.t_2.n(builder, route1, arguments, deepLinks, null, null, null, null, null, v0.a_2(1155782858, content, true))
    }
}

/*
 * Applies a pop-up-to route to the wrapped navigation options. Blank routes are rejected, and the
 * route and an id of -1 are stored. The caller's option values then replace the default false.
 */
package app.navigation

import L2.O_2
import L2.b0_2
import app.nav.dest.RouteProvider

class NavOptionsBuilder(@JvmField val mJetpackBuilder: O_2) {
	fun popUpTo(route: RouteProvider, popUpToBuilder: (b0_2) -> Unit) {
        val jetpackRoute = route.route
        val builder = mJetpackBuilder
        if (jetpackRoute.isBlank()) {
            throw IllegalArgumentException("Cannot pop up to an empty route")
        }
        builder.e = jetpackRoute
        builder.f = false
        val d = -1
        builder.d = d
        builder.f = false
        val options = b0_2()
        popUpToBuilder(options)
        builder.f = options.a
        builder.g = options.b
    }
}

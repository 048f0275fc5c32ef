package support

import app.nav.dest.RouteDirection
import app.serial.NavDeepLinks

/** A destination given by its route text. */
object Directions {
    @JvmStatic
    fun of(route: String): RouteDirection = NavDeepLinks.fromRoute(route)
}

package app.serial

import app.nav.dest.DirectionImpl
import app.nav.dest.RouteDirection

/**
 * Routes the generated destinations build (MapScreenDestination, MainHomeScreenDestination).
 */
object NavDeepLinks {
    /** A direction to a route written out in full (its arguments already encoded). */
    fun fromRoute(route: String): RouteDirection = DirectionImpl(route)
}

package app.serial

import app.nav.dest.DirectionImpl
import app.nav.dest.RouteDirection

/**
 * Routes the generated destinations build (MapScreenDestination, MainHomeScreenDestination).
 */
object NavDeepLinks {
    /** A direction to a route written out in full (its arguments already encoded). */
    fun fromRoute(route: String): RouteDirection = DirectionImpl(route)

    /** The log SDK's device id (LogClient): the UUID's 16 bytes, most significant first, in Base58. */
    @JvmStatic
    fun fromUuid(uuid: java.util.UUID): String = app.map.route.Base58.encode(
        java.nio.ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
    )
}

// Stands in for the made-up name app.serial.AppHelpers as MapUtils calls it: Turf's
// TurfMisc.nearestPointOnLine (com.mapbox.turf, served) and compose-destinations' Direction(route),
// whose copy in the tree is app.nav.dest.RouteTarget.
package app.serial

import app.nav.dest.DirectionImpl
import app.nav.dest.RouteTarget
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMisc

object AppHelpers {
    /** The point on the line nearest to [point]; null units are Turf's default (kilometres). */
    @JvmStatic
    fun lineNearest(point: Point, coordinates: List<Point>, units: String?): Feature =
        if (units == null) TurfMisc.nearestPointOnLine(point, coordinates)
        else TurfMisc.nearestPointOnLine(point, coordinates, units)

    /** A direction to the given route string. */
    @JvmStatic
    fun createRoute(route: String): RouteTarget = DirectionImpl(route)
}

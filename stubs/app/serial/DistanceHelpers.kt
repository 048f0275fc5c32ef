// Stands in for Turf's TurfMeasurement.distance (com.mapbox.turf, served) under the made-up name
// app.serial.DistanceHelpers: the great-circle distance between two points in the given units.
package app.serial

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

object DistanceHelpers {
    @JvmStatic
    fun distanceBetween(from: Point, to: Point, units: String): Double = TurfMeasurement.distance(from, to, units)
}

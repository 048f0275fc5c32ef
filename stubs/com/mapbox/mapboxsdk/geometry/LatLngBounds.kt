// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.geometry.LatLngBounds: a north/east/south/west
// box, built with from(...) or a Builder that takes the smallest box around the points included.
package com.mapbox.mapboxsdk.geometry

class LatLngBounds(
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val longitudeWest: Double
) {
    val northEast: LatLng get() = LatLng(latitudeNorth, longitudeEast)
    val southWest: LatLng get() = LatLng(latitudeSouth, longitudeWest)
    val northWest: LatLng get() = LatLng(latitudeNorth, longitudeWest)
    val southEast: LatLng get() = LatLng(latitudeSouth, longitudeEast)
    val center: LatLng get() = LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2)
    val latitudeSpan: Double get() = Math.abs(latitudeNorth - latitudeSouth)
    val longitudeSpan: Double get() = Math.abs(longitudeEast - longitudeWest)

    fun contains(point: LatLng): Boolean =
        point.latitude in latitudeSouth..latitudeNorth && point.longitude in longitudeWest..longitudeEast

    override fun equals(other: Any?): Boolean =
        other is LatLngBounds && other.latitudeNorth == latitudeNorth && other.longitudeEast == longitudeEast &&
            other.latitudeSouth == latitudeSouth && other.longitudeWest == longitudeWest

    override fun hashCode(): Int = listOf(latitudeNorth, longitudeEast, latitudeSouth, longitudeWest).hashCode()

    override fun toString(): String = "N:$latitudeNorth; E:$longitudeEast; S:$latitudeSouth; W:$longitudeWest"

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        fun includes(list: List<LatLng>): Builder = apply { points.addAll(list) }

        /** The points included so far (minified name). */
        val b: MutableList<LatLng> get() = points

        /** build under its minified name. */
        fun i(): LatLngBounds = build()

        fun build(): LatLngBounds {
            if (points.size < 2) throw IllegalStateException("Cannot create a LatLngBounds from less than two points")
            return LatLngBounds(
                points.maxOf { it.latitude }, points.maxOf { it.longitude },
                points.minOf { it.latitude }, points.minOf { it.longitude }
            )
        }
    }

    companion object {
        /**
         * from keeps the four values as given, with no checks, unlike MapLibre, which throws
         * IllegalArgumentException for NaN or out-of-range latitudes or for a north latitude below
         * the south one.
         */
        @JvmStatic
        fun from(latNorth: Double, lonEast: Double, latSouth: Double, lonWest: Double): LatLngBounds =
            LatLngBounds(latNorth, lonEast, latSouth, lonWest)
    }
}

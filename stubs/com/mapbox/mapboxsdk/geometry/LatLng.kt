// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.geometry.LatLng: a latitude/longitude pair
// (degrees) with the great-circle distance between two points.
package com.mapbox.mapboxsdk.geometry

class LatLng @JvmOverloads constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0
) {
    constructor(location: android.location.Location) : this(location.latitude, location.longitude, location.altitude)

    /** Metres to [other] along the great circle (haversine, mean Earth radius). */
    fun distanceTo(other: LatLng): Double {
        if (latitude == other.latitude && longitude == other.longitude) return 0.0
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(other.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(other.longitude - longitude)
        val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h))
    }

    override fun equals(other: Any?): Boolean =
        other is LatLng && other.latitude == latitude && other.longitude == longitude && other.altitude == altitude

    override fun hashCode(): Int = (latitude.hashCode() * 31 + longitude.hashCode()) * 31 + altitude.hashCode()

    override fun toString(): String = "LatLng [latitude=$latitude, longitude=$longitude, altitude=$altitude]"

    companion object {
        /**
         * This stub uses the mean Earth radius, while MapLibre's distanceTo uses 6378137 m, so
         * MapLibre's distances come out about 0.1% longer.
         */
        const val EARTH_RADIUS_M = 6371008.8
    }
}

// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest (fused
// location): the settings of one request for updates, built by i6.n.
package com.google.android.gms.location

class LocationRequest(
    val priority: Int,
    val intervalMillis: Long,
    val minUpdateIntervalMillis: Long,
    val minUpdateDistanceMeters: Float,
    val waitForAccurateLocation: Boolean
)

// Stand-in for the minified name of Google Play services' LocationRequest.Builder (fused
// location), with the members LocationUpdatesController calls: h = wait for an accurate
// location, d = minimum update interval, e = minimum update distance, a = build.
package i6

import com.google.android.gms.location.LocationRequest

class n(private val priority: Int, private val intervalMillis: Long) {
    @JvmField
    var h: Boolean = false
    private var minUpdateIntervalMillis = intervalMillis
    private var minUpdateDistanceMeters = 0f

    fun d(millis: Long): n {
        minUpdateIntervalMillis = millis
        return this
    }

    fun e(meters: Float): n {
        minUpdateDistanceMeters = meters
        return this
    }

    fun a(): LocationRequest =
        LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, minUpdateDistanceMeters, h)
}

// Stand-in for the minified name of Google Play services' LocationRequest.Builder (fused
// location), with the members LocationUpdatesController calls: h = wait for an accurate
// location, d = minimum update interval, e = minimum update distance, a = build.
package i6

import com.google.android.gms.location.LocationRequest

class n(priority: Int, private val intervalMillis: Long) {
    // a = priority, settable; n(interval) starts at balanced power (102); f = maximum update delay.
    @JvmField
    var a: Int = priority
    private var maxUpdateDelayMillis = 0L

    constructor(intervalMillis: Long) : this(102, intervalMillis)

    fun f(millis: Long): n {
        maxUpdateDelayMillis = millis
        return this
    }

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
        LocationRequest(a, intervalMillis, minUpdateIntervalMillis, minUpdateDistanceMeters, h)
}

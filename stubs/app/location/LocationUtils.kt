// Stands in for the made-up name app.location.LocationUtils: the Android location engine's
// isBetterLocation (newer by two minutes wins; else the more accurate, or a newer one not much less so).
package app.location

import android.location.Location

object LocationUtils {
    @JvmStatic
    fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) return true
        val timeDelta = location.time - currentBestLocation.time
        if (timeDelta > 120000) return true
        if (timeDelta < -120000) return false
        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        return accuracyDelta < 0 || (timeDelta > 0 && accuracyDelta == 0) ||
            (timeDelta > 0 && accuracyDelta <= 200 && location.provider == currentBestLocation.provider)
    }
}

// Stand-ins for the Mapbox location engine's API under made-up names (app.locationengine; the engine is not
// served): its callback, request, the engine implementation interface and the framework listener adapter.
package app.locationengine

import android.location.Location
import android.location.LocationListener
import android.os.Looper
import app.net.LocationResults

interface LocationEngineCallback {
    fun onSuccess(result: LocationResults)
    fun onFailure(exception: Exception)
}

class LocationEngineRequest(@JvmField val interval: Long)

interface LocationEngineImpl {
    fun createLocationCallback(callback: LocationEngineCallback): Any
    fun requestLastLocation(callback: LocationEngineCallback)
    fun requestLocationUpdates2(request: LocationEngineRequest, callback: Any, looper: Looper)
    fun removeLocationUpdates(callback: Any?)
}

class LocationListenerAdapter(private val callback: LocationEngineCallback) : LocationListener {
    override fun onLocationChanged(location: Location) {
        callback.onSuccess(LocationResults.create(location))
    }
}

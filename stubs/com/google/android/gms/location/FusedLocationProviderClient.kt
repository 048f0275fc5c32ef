// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient.
// There is no GPS or Play services here: the last location is the one last given to
// setMockLocation (none until then), and each such location is handed to every listener
// registered for updates, on its looper. Tasks are the real play-services-tasks ones.
package com.google.android.gms.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor() {

    @Volatile
    private var last: Location? = null
    private val listeners = LinkedHashMap<LocationListener, Handler>()

    val lastLocation: Task<Location?>
        get() = Tasks.forResult(last)

    fun requestLocationUpdates(request: LocationRequest, listener: LocationListener, looper: Looper): Task<Void?> {
        synchronized(listeners) { listeners[listener] = Handler(looper) }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(listener: LocationListener): Task<Void?> {
        synchronized(listeners) { listeners.remove(listener) }
        return Tasks.forResult(null)
    }

    fun setMockLocation(location: Location): Task<Void?> {
        last = location
        val targets = synchronized(listeners) { listeners.toList() }
        for ((listener, handler) in targets) {
            handler.post { listener.onLocationChanged(location) }
        }
        return Tasks.forResult(null)
    }
}

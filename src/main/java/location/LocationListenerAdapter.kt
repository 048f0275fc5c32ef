package location

import android.location.Location
import com.google.android.gms.location.LocationListener

// Wraps a location callback; kind 0 is created for removal, kind 1 for registration.
class LocationListenerAdapter(
    val kind: Int,
    val callback: (Location) -> Unit
) : LocationListener {

    /**
     * Both kinds forward every location to the callback unchanged; kind never alters delivery.
     */
    override fun onLocationChanged(location: Location) {
        when (kind) {
            0 -> callback(location)
            else -> callback(location)
        }
    }

    // Equal when wrapping the same callback, so the kind-0 adapter made for removal finds the
    // kind-1 adapter that was registered with that callback.
    override fun equals(other: Any?): Boolean = other is LocationListenerAdapter && other.callback == callback

    override fun hashCode(): Int = callback.hashCode()
}

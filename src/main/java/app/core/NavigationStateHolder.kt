package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.map.layers.SecureSessionStore
import app.navigation4.LocationState

/**
 * Holds the car map's location mode (off, following, following with GPS bearing) for the
 * navigation screen. liveData is written by the lock button and by [update]; cameraState is the
 * same value for readers.
 */
class NavigationStateHolder(val prefs: SecureSessionStore) {
    val liveData: MutableLiveData<LocationState?> = MutableLiveData<LocationState?>(null)

    val cameraState: LiveData<LocationState?> get() = liveData

    /** Sets the mode; safe from any thread. */
    fun update(state: LocationState) {
        liveData.postValue(state)
    }
}

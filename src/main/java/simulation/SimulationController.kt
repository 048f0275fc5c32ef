package simulation

import android.content.Context
import app.core.NavigationStateHolder
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import location.LocationActivationRequest
import routing.NavigationEngine

/**
 * A simulated drive along the selected route on the car map. It keeps what the location
 * component and the navigation engine used before the simulator took over, so that
 * stopSimulation can hand the real location engine back.
 */
class SimulationController(
    val carContext: Context,
    val preferenceState: NavigationStateHolder,
    val map: MapboxMap,
    val navigation: NavigationEngine
) {
    var previousComponentOptions: LocationComponentOptions? = null
    var previousLocationEngine: Any? = null
    var replaySimulator: Any? = null

    fun stopSimulation() {
        replaySimulator = null
        navigation.locationEngine = previousLocationEngine
        map.locationComponent.activateLocationComponent(
            LocationActivationRequest(carContext, map.style!!, previousLocationEngine, null, previousComponentOptions, true)
        )
    }
}

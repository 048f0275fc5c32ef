package androidx.car.app.navigation

import app.map.camera.ZoomCameraUpdate
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine
import location.LocationActivationRequest
import app.navigation4.NavigationScreen
import app.navigation4.NavigationSession
import app.navigation4.NAVIGATING
import app.navigation4.navSession
import app.navigation4.setState
import app.navigation4.NavigationStates
import simulation.SimulationController

/**
 * Runnable used when the app is simulating a route. Requires a route to be selected - if not,
 * a toast alert is displayed to the user. Any other [field] value ends the navigation of the
 * session's screen.
 */
class SimulateRouteRunnable(val target: Any, val field: Int) : Runnable {
   override fun run(){
       when(field){
           // A field of 0 needs target to be a NavigationScreen; any other value needs a
           // NavigationSession, or the cast throws ClassCastException.
           0->{
               val screen = target as NavigationScreen
               val route = screen.route
               if (route == null) {
                   screen.showToast("No route selected to simulate")
               } else {
                   val carContext = screen.carContext
                   // Throws NullPointerException if the screen has no map yet.
                   val map = screen.map!!
                   val navigation = screen.navigation
                   val preferenceState = screen.preferenceState
                   val sim=SimulationController(carContext=carContext, preferenceState=preferenceState, map=map, navigation=navigation)
                   // This assignment and the saved options below stay in place even if the style
                   // check further down throws.
                   screen.locationActivation=sim
                   val locationComponent = map.locationComponent
                   // remember the current options and location engine of the location component
                   sim.previousComponentOptions = locationComponent.locationComponentOptions
                   // Read before activation, which is handed the simulator as its engine.
                   sim.previousLocationEngine = locationComponent.locationEngine
                   val simulator= ReplayRouteLocationEngine()
                   val style=map.style!!
                   // Throws NullPointerException if the component had no options to copy.
                   val options=sim.previousComponentOptions!!
                   // The check runs before activation, so nothing has been switched to the
                   // simulator when it throws.
                   if (!style.isFullyLoaded) {
                       throw IllegalArgumentException(
                           "Style in LocationComponentActivationOptions isn't fully loaded."
                                   + " Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions."
                       )
                   }
                   locationComponent.activateLocationComponent(
                       LocationActivationRequest(
                           carContext,
                           style,
                           simulator,
                           null,
                           options,
                           true
                       )
                   )
                   locationComponent.cameraMode = 8
                   locationComponent.isLocationComponentEnabled = true // turn on the blue puck/arrow
                   preferenceState.setState(NavigationStates.NAVIGATING)
                   navigation.setLocationEngine(simulator) // feed the navigation engine with the simulated locations
                   simulator.updateSpeed(60) // setting the speed for simulation
                   simulator.assign(route) // give the simulator the route to simulate the navigation on
                   map.animateCamera(ZoomCameraUpdate(3.0), 300, null)
                   // Stays unset if any earlier step throws.
                   sim.replaySimulator=simulator
               }
           }
           else->{
                (target as NavigationSession).navSession?.endNavigation()
           }
       }
   }
}

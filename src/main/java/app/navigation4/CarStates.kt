package app.navigation4

/** A location mode of the car map. */
sealed class TrackingState

/**
 * The location modes the lock button cycles through. The companion, written `LocationState`,
 * is the mode that follows the location north-up (the map's TRACKING camera).
 */
open class LocationState internal constructor(val label: String) : TrackingState() {
    override fun toString(): String = label

    companion object : LocationState("LocationOn")
}

/** Following the location, north-up. */
val LocationOn: LocationState get() = LocationState

/** The camera does not follow the location. */
object LocationOff : LocationState("LocationOff")

/** Following the location with the GPS bearing (TRACKING_GPS). */
object NavigationStates : LocationState("NavigationStates")

/** The mode a simulated drive sets (SimulateRouteRunnable): follow with the GPS bearing. */
val NavigationStates.NAVIGATING: LocationState get() = NavigationStates

/** The mode set when a route starts from outside the car screens: follow with the GPS bearing. */
val DownloadService: LocationState get() = NavigationStates

/** How the car map camera follows the location (NavigationOverlay.updateCamera). */
sealed class CameraMode

/** Flat and north-up, centred on the location. */
object NorthUpMode : CameraMode()

/** Tilted and turned with the GPS bearing. */
object FollowMode : CameraMode()

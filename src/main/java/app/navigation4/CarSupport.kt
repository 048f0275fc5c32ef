package app.navigation4

import android.location.Location
import androidx.car.app.CarContext
import app.billing.TrailRepository
import app.trail.Trail

/** The car surface renderer: NavigationOverlay draws the map and the marker labels. */
typealias SurfaceRenderer = NavigationOverlay

/** The car context the renderer draws for. */
val NavigationOverlay.context: CarContext get() = carContext

/** The labels drawn for the current route target. */
val NavigationOverlay.routePoints: MutableList<Marker3> get() = markers

/** The last location the renderer was given. */
val NavigationOverlay.lastLocation: Location? get() = location

/** Draws the surface again. */
fun NavigationOverlay.render() = requestRedraw()

/** The session's car map screen, whose navigation SimulateRouteRunnable ends. */
val NavigationSession.navSession: NavigationScreen? get() = mapScreen

/** Sets the lock mode (the camera follows the location as it says). */
fun app.core.NavigationStateHolder.setState(state: LocationState) = update(state)

/** The trails-in-view list: the trail list screen over the given ids. */
internal fun ExperimentalTrailScreen(carContext: CarContext, trailRepo: TrailRepository, trailIds: List<Int>, location: Location?) =
    TrailListScreen(carContext, trailRepo, trailIds.map { it.toLong() }, location)

fun NavigationScreen.Companion.showToast(screen: NavigationScreen, message: String) = screen.showToast(message)

suspend fun NavigationScreen.autoSelectTrail(trail: Trail) = autoSelectTrail(this, trail)

suspend fun NavigationScreen.autoViewWaypoints(trail: Trail) = autoViewWaypoints(this, trail)

/** The login prompt: AppScreen id 1, whose payload is the car context. */
typealias LoginScreen = AppScreen

/** What the screen was built with: the car context, or the car settings for the settings screen. */
val AppScreen.payload: Any get() = has

/** The login prompt's button: ClickDelegate type 0, the "reconnect after login" toast. */
typealias ScreenClickListener = ClickDelegate

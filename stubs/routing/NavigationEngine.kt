// Stand-in for maplibre-navigation-android's MapboxNavigation (the turn-by-turn engine; the library
// is not served) under the renamer's name, with the members the car screens call: it is set up with
// an application context, options and a location engine, initialized, and navigation runs between
// start (e) and stopNavigation. While it runs, each location (the device's GPS, as the library's
// default engine, or the route replay set with setLocationEngine) gives the progress observers the
// distance left to the route's end and the current step: the first until within ARRIVAL_METERS,
// then the last (arrive). Short names: a = addProgressChangeListener, d = the last known location
// handed over, e = startNavigation, f = the location engine, b.c = the camera engine (none here).
package routing

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import app.navigation.NavigationListener
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine
import com.mapbox.services.android.navigation.v5.models.DirectionsRoute
import com.mapbox.turf.TurfMeasurement
import progress.DistanceLeft
import progress.ProgressObserver
import progress.ProgressUpdate
import progress.RouteSteps
import progress.StepProgress

class NavigationEngine {
    var locationEngine: Any? = null
        @JvmName("assignLocationEngine") set
    var applicationContext: Context? = null
    var options: NavigationOptions? = null

    /** Whether initialize ran and stopNavigation has not ended the session since. */
    var isRunning: Boolean = false
        private set

    /** The route navigated along, from its start to stopNavigation. */
    var route: DirectionsRoute? = null
        private set

    private var lastLocation: Location? = null
    private val eventListeners = ArrayList<NavigationListener>()
    private val progressObservers = ArrayList<ProgressObserver>()
    private val gps = LocationListener { onLocation(it) }

    /** The navigation camera's settings: c is its engine (there is none here). */
    class CameraSettings {
        val c: Any? = null
    }

    val b = CameraSettings()

    val f: Any? get() = locationEngine

    fun initialize() {
        requireNotNull(applicationContext) { "Non-null application context required." }
        if (options == null) options = NavigationOptions.builder().build()
        isRunning = true
    }

    fun addNavigationEventListener(listener: NavigationListener) {
        eventListeners.add(listener)
    }

    fun addProgressChangeListener(observer: ProgressObserver) {
        progressObservers.add(observer)
    }

    fun a(observer: ProgressObserver) = addProgressChangeListener(observer)

    fun d(location: Location) {
        lastLocation = location
    }

    fun startNavigation(route: DirectionsRoute) {
        this.route = route
        isRunning = true
        for (listener in ArrayList(eventListeners)) listener.onNavigationEvent(true)
        follow(locationEngine)
        // The library's navigation service starts bound, later: the handed-over location goes to the
        // observers once this start has returned.
        lastLocation?.let { Handler(Looper.getMainLooper()).post { onLocation(it) } }
    }

    fun e(route: DirectionsRoute) = startNavigation(route)

    fun setLocationEngine(engine: Any?) {
        unfollow(locationEngine)
        locationEngine = engine
        if (route != null) follow(engine)
    }

    fun stopNavigation() {
        unfollow(locationEngine)
        route = null
        isRunning = false
        for (listener in ArrayList(eventListeners)) listener.onNavigationEvent(false)
    }

    private fun follow(engine: Any?) {
        when (engine) {
            null -> applicationContext?.getSystemService(LocationManager::class.java)
                ?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, gps, Looper.getMainLooper())
            is ReplayRouteLocationEngine -> engine.addLocationListener(gps)
        }
    }

    private fun unfollow(engine: Any?) {
        when (engine) {
            null -> applicationContext?.getSystemService(LocationManager::class.java)?.removeUpdates(gps)
            is ReplayRouteLocationEngine -> engine.removeLocationListener(gps)
        }
    }

    private fun onLocation(location: Location) {
        lastLocation = location
        val route = route ?: return
        val steps = route.legs().firstOrNull()?.steps() ?: return
        val end = LineString.fromPolyline(route.geometry()!!, 6).coordinates().last()
        val left = TurfMeasurement.distance(Point.fromLngLat(location.longitude, location.latitude), end, "meters")
        val index = if (left <= ARRIVAL_METERS) steps.size - 1 else 0
        val update = ProgressUpdate(StepProgress(index, DistanceLeft(left)), RouteSteps(steps))
        for (observer in ArrayList(progressObservers)) observer.updateNavigationProgress(location, update)
    }

    companion object {
        /** Within this distance of the route's end the arrive step is current. */
        const val ARRIVAL_METERS = 30.0
    }
}

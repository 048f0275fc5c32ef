// Stand-in for maplibre-navigation-android's NavigationMapRoute (the route line drawn on the map for
// a navigation session; not served) under its minified name: d = addRoute, stop = onStop (the line
// stops following the navigation).
package U9

import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.v5.models.DirectionsRoute
import routing.NavigationEngine

class j_2(
    private val navigation: NavigationEngine?,
    private val mapView: MapView,
    private val map: MapboxMap
) {
    /** The routes shown, the primary first. */
    val routes: MutableList<DirectionsRoute> = ArrayList()

    var isStopped: Boolean = false
        private set

    fun d(route: DirectionsRoute?) {
        if (route != null) routes.add(route)
    }

    fun stop() {
        isStopped = true
    }
}

/*
 * Runs one suspend sequence on the screen: it stores the first route of a successful response,
 * measures its decoded polyline, attaches listeners, builds the trip session, passes on the last
 * known location, starts navigation, notifies the car host and marks the trip active. A failed
 * fetch only shows a toast.
 */
package app.navigation4

import U9.j_2
import androidx.car.app.navigation.NavigationManager
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.LineString
import gg.c_2

/**
 * Fetches a route for the request and starts Android Auto navigation along its first route
 */
suspend fun NavigationScreen.startNavigation(request: NavigationRoute) {
    val routeResult = fetchRoute(request)
    if (routeResult.isSuccess) {
        val routeResponse = routeResult.getOrThrow()

        // The route is stored on the screen so that the trip session and navigation.e below both
        // use this same route.
        this@startNavigation.route = routeResponse.routes().firstOrNull()
        val navRoute = this@startNavigation.route
        if (navRoute != null) {
            // Decodes the route geometry as an encoded polyline with six decimal digits of
            // precision.
            val lineString = LineString.fromPolyline(navRoute.geometry()!!, Constants.PRECISION_6)

            lineString?.let {
                if (it.coordinates().isNotEmpty()) {
                    val distance = it.coordinates().getPolylineDistance()
                    // A distance of zero or less is only logged under the NavigationScreen tag,
                    // and the navigation steps below still run.
                    if (distance <= 0) {
                        c_2.a.n("NavigationScreen")
                        c_2.a.a("Distance is 0")
                    }
                    else {
                        var x = 0.0
                        while(x < distance) {
                            x += 100.0
                        }
                    }
                }
            }
        }

        navigation.addNavigationEventListener(NavigationLogger())
        navigation.a(NavigationProgressUpdater(this@startNavigation))

        // Builds the trip session from navigation, the map view and the map, and then gives it the
        // stored route, so map must be non-null at this point.
        this@startNavigation.tripSession = j_2(navigation, mapView, map!!).also {
            it.d(this@startNavigation.route)
        }

        // hand the last known location over to navigation
        this@startNavigation.locationComponent?.let { locationComponent ->
            locationComponent.c()
            locationComponent.d?.let {
                navigation.d(it)
            }
        }

        navigation.e(this@startNavigation.route!!)

        carContext.getCarService(NavigationManager::class.java).navigationStarted()

        // Set before refresh() so that any read of isTripActivated during the refresh sees true.
        isTripActivated = true
        refresh()
        c_2.a.n("NavigationScreen")
        c_2.a.e("Started Android Auto Navigation")
        c_2.a.n("NavigationScreen")
        c_2.a.a("Nav Location Engine = ${navigation.f}")
        c_2.a.n("NavigationScreen")
        c_2.a.a("Nav Camera Engine = ${navigation.b.c}")
    } else {
        showToast("Failed to get route")
    }
}

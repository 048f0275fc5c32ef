// Stands in for maplibre-navigation-android's RouteInformation (not served) under the minified name V9.a_2,
// as app/zoom's ZoomCalculator reads it: a = the route, b = the location, c = the route progress.
package V9

import android.location.Location
import com.mapbox.services.android.navigation.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

class a_2(@JvmField val a: DirectionsRoute?, @JvmField val b: Location?, @JvmField val c: RouteProgress?)

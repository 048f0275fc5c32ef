/*
 * Handles each location fix during navigation. It first pushes the fix into the session's location
 * holder, then checks the map's current route target against nearby waypoints. A target farther
 * than 1320 metres (600 × 2.2) is cleared. The nearest waypoint within that same distance becomes
 * the new target and gets a marker on the map's surface renderer.
 */
package app.navigation4

import android.location.Location
import android.location.LocationListener as LocationUpdateCallback
import app.log.AppLog
import com.mapbox.mapboxsdk.geometry.LatLng

class LocationUpdateListener(
    private val owner: NavigationSession
) : LocationUpdateCallback {
    override fun onLocationChanged(
        location: Location
    ) {

        val locationHolder = owner.locationHolder

        if (locationHolder != null) {
            // Read before the new location is stored, so the camera follows only if tracking was
            // already active.
            val trackingWasActive =
                owner
                    .mapScreen
                    ?.isLocationActive()
                    ?: false

            locationHolder.location = location

            if (trackingWasActive) {
                locationHolder.updateCamera(
                    false,
                    locationHolder.mode
                )
            }

            locationHolder.requestRedraw()
        }

        val currentLocation = location
            ?: return

        val map = owner.mapScreen
            ?: return

        val activeRoute = map.routeRequest

        if (activeRoute != null) {

            val target = Location("")
            // Route targets and waypoints must carry both coordinates, because the !! here and
            // below throw otherwise.
            target.latitude  = activeRoute.lat!!
            target.longitude = activeRoute.lng!!

            val distance = currentLocation.distanceTo(target)

            // distanceTo returns metres: a target 1500 m away exceeds 1320 and is cleared, while
            // one at 1000 m is kept.
            if (distance > 600f * 2.2f) {
                val logger = AppLog.logger
                logger.tag("NavigationScreen")
                logger.log("Clearing waypoint: ${activeRoute.id}")
                map.clearRoute()            }
        }

        if (map.waypoints.isEmpty())
            return

        // Picks the waypoint with the smallest straight-line distance; on a tie minByOrNull keeps
        // the first in list order.
        val nearestWaypoint = map.waypoints.minByOrNull {
            val l = Location("AA")
            l.latitude  = it.lat!!
            l.longitude = it.lng!!
            l.distanceTo(currentLocation)
        } ?: return

        val nearestLocation = Location("AA")
        nearestLocation.latitude  = nearestWaypoint.lat!!
        nearestLocation.longitude = nearestWaypoint.lng!!

        val nearestDistance =
            currentLocation.distanceTo(nearestLocation)

        if (nearestDistance > 600f * 2.2f) {
            return
        }

        val routeRequest = map.routeRequest

        // If the nearest in-range waypoint is already the target, nothing changes and no duplicate
        // marker is added.
        if (routeRequest?.id == nearestWaypoint.id) {
            return
        }

        // With or without a target before, the target moves to this waypoint and the route is
        // cleared.
        if (map.routeRequest != null) {
            map.routeRequest = nearestWaypoint
            map.clearRoute()
        } else {
            map.clearRoute()
            map.routeRequest = nearestWaypoint
        }

        val destination = nearestLocation

        val marker = Marker3(
            LatLng(
                destination.latitude,
                destination.longitude
            ),
            nearestWaypoint.title
        )

        map.surfaceRenderer.markers.add(marker)
    }
}

/*
 * Moves the map camera to a waypoint's coordinates over 1000 ms, keeping the current zoom, but
 * only while the mode state is not ActiveMode.
 */
package app.ui.content

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.F_2
import app.trail.Waypoint

/** Function reference to the pager's navigate step: moves the camera to a waypoint unless paging is active. */
class WaypointNavigator(
    val map: F_2?,
    val state: n0.W_2<ModeSource>
) : kotlin.jvm.internal.o(
    1,
    kotlin.jvm.internal.q_2::class.java,
    "navigate",
    "rememberWaypointPagerState\$navigate(Lcom/mapbox/mapboxsdk/maps/MapboxMap;Landroidx/compose/runtime/MutableState;Lcom/cyralor/app/models/Waypoint;)V",
    0
), (Waypoint) -> Unit {

    override fun invoke(waypoint: Waypoint) {
        // With no map or no current camera zoom available, the zoom falls back to 14.0.
        val zoom = map?.d?.d()?.zoom ?: 14.0
        // A waypoint missing its latitude or longitude returns without moving the camera.
        val position = LatLng(waypoint.lat ?: return, waypoint.lng ?: return)
        val target = CameraPosition(position, zoom, -1.0, -1.0, null)
        // While paging is active the camera is left alone; a null map also skips the move.
        if (state.value !is ActiveMode) {
            map?.c(K4.o.s(target), 1000)
        }
    }
}

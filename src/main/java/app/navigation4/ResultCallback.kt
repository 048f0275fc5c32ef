/*
 * Receives a result through a() and applies it to the NavigationScreen in the way chosen by the
 * action fixed at construction. Action 0 selects a Trail, and action 1 routes to a MapPlace.
 * Action 2 centres the map on the waypoint of a (Trail, Waypoint) pair. Any other action may first
 * swap the map style and then routes to a MapPlace like action 1. Results of an unexpected type
 * are mostly ignored through as? casts or an is check, but the pair's members are cast hard.
 */
package app.navigation4

import android.os.Handler
import androidx.car.app.navigation.model.j_2
import androidx.car.app.x_2
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.cyralor.app.R
import app.core.NavigationStateHolder
import app.model2.MapPlace
import kotlinx.coroutines.launch
import logging.AppLog
import runnables.TrailSelectRunnable
import app.trail.Trail
import app.trail.Waypoint

class ResultCallback(val screen: NavigationScreen, val action: Int) : x_2, j_2 {
    override fun a(result: Any?) {
        when (action) {
            0 -> {
                val trail = result as? Trail
                if (trail != null) {
                    val log = AppLog.logger
                    val str = "TAG"
                    log.setTag(str)
                    log.info("select trail: " + trail.getTitle())
                    val mapState = screen.mapState
                    // Selection runs only when nothing is selected yet or the ids differ, so
                    // picking the trail already in mapState does nothing.
                    if (mapState == null || mapState.getId() != trail.getId()) {
                        // post() returns at once, so the coroutine below is launched without
                        // waiting for the runnable to run on the main looper.
                        Handler(screen.carContext.mainLooper).post(
                            TrailSelectRunnable(
                                20,
                                screen,
                                trail
                            )
                        )
                        screen.scope.launch { screen.autoSelectTrail(trail) }
                    }
                }
            }
            1 -> {
                if (result != null) {
                    val mapPlace = result as? MapPlace
                    // && short-circuits, so routeToPlace is only called for a MapPlace, and the
                    // toast shows only when it returns true.
                    if (mapPlace != null && screen.routeToPlace(mapPlace)) {
                        NavigationScreen.showToast(screen, "Loading Directions to " + mapPlace.getTitle())
                    }
                }
            }
            2 -> {
                if (result != null) {
                    val pair = result as? kotlin.Pair<*, *>
                    if (pair != null) {
                        // A pair that holds other types throws ClassCastException here.
                        val trail = pair.first as Trail
                        val waypoint = pair.second as Waypoint

                        if (waypoint.getLat() != null && waypoint.getLng() != null) {
                            val screenResult = screen

                            // Keep the current zoom unless it is below 12.
                            val mapInstance = screenResult.map
                            // Example: a camera zoom of 10.5 gives 13.0, and 14.2 stays 14.2. With
                            // no map or camera, the 13.0 default holds. A NaN zoom is kept, since
                            // NaN < 12.0 is false.
                            var zoom = 13.0
                            if (mapInstance != null) {
                                val camera = mapInstance.d.d()
                                if (camera != null) {
                                    val cameraZoom = camera.zoom
                                    if (!(cameraZoom < 12.0)) {
                                        zoom = cameraZoom
                                    }
                                }
                            }

                            val map = screenResult.map
                            if (map != null) {
                                val latLng = LatLng(waypoint.getLat()!!, waypoint.getLng()!!)
                                map.i(
                                    i9.d_2(
                                        latLng, -1.0, -1.0, zoom, null))
                            }

                            // The redraw is requested even when map is null, as long as the
                            // waypoint has both coordinates.
                            screenResult.surfaceRenderer.requestRedraw()
                        }
                    }
                }
            }
            else -> {
                // The style swap needs carContext.c() to be true, the backgrounds setting (false
                // when unset) to be on, and the current style URI to equal the dark style URI.
                // Otherwise the style is left as it is.
                if (screen.carContext.c()) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    val sharedPreferences = screen.carContext.getSharedPreferences("CAR_SETTINGS", 0)
                    val carStyleD = sharedPreferences.getBoolean(screen.carContext.getString(R.string.car_style_backgrounds_key), false)
                    if (carStyleD && screen.map?.style?.n() == "https://vector-tiles.mapco.example/style-dark.json") {
                        val map = screen.map!!
                        val state = Style.Builder()
                        state.fromUri("https://vector-tiles.mapco.example/style-premium.json")
                        map.p(state, null)
                    }
                }
                // Unlike action 1, this branch tests the type with is, then does the same routing
                // and toast.
                if (result != null) {
                    var place: MapPlace? = null
                    if (result is MapPlace) {
                        place = result
                    }
                    if (place != null && screen.routeToPlace(place)) {
                        NavigationScreen.showToast(screen, "Loading Directions to " + place.getTitle())
                    }
                }
            }
        }
    }
}

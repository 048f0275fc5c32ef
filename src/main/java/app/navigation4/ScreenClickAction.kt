/*
 * Handles clicks in the navigation screen's car UI; the action number fixed at construction
 * chooses what a click does. Several actions hand a new screen to the object returned by
 * carContext.b(...), together with a ResultCallback whose action number says how that screen's
 * result is applied: 2 for the waypoint list, 3 for the menu, 0 for the trail list and 1 for
 * search. The two zoom actions read the target and zoom from the renderer's map, step the zoom,
 * set the new camera and request a redraw. Other actions cycle the location mode, open trail
 * details, end navigation or post a selection reset. Actions 0 and 3 need a selected trail in
 * screen.mapState.
 */
package app.navigation4

import android.graphics.RectF
import android.location.Location
import android.os.Handler
import androidx.car.app.model.OnClickListener
import androidx.lifecycle.J_2
import com.mapbox.mapboxsdk.camera.CameraPosition
import app.common.UiSupport
import kotlinx.coroutines.launch
import app.map.layers.LayerCatalog
import logging.AppLog
import okhttp3.internal.UtilR8 as Util
import androidx.car.app.CarToast as ToastMessage

class ScreenClickAction(
    val screen: NavigationScreen,
    val action: Int
) : OnClickListener {
    override fun onClick() {
        when (action) {
            0 -> {
                val trail = screen.mapState
                // With no trail in mapState, the click does nothing.
                if (trail != null) {
                    screen
                        .carContext
                        .b(
                            androidx.car.app.z_2::class.java)
                        .e(
                            WaypointListScreen(
                                screen.carContext,
                                screen.trailRepo,
                                trail),
                            ResultCallback(screen, 2))

                    // The waypoint auto-view is launched right after the list screen is handed
                    // off, using the same trail.
                    screen.scope.launch { screen.autoViewWaypoints(trail) }
                }
            }
            1 -> {
                // The cast is unchecked. The cycle goes LocationOff to LocationOn to
                // NavigationStates and back to LocationOff, and a null value also goes to
                // LocationOff.
                val liveDataHolder = screen.preferenceState.liveData as J_2<LocationState>
                val value = liveDataHolder.d()
                // Cycle through the location modes.
                when (value) {
                    LocationOff -> liveDataHolder.l(LocationOn)
                    LocationOn -> liveDataHolder.l(NavigationStates)
                    NavigationStates -> liveDataHolder.l(LocationOff)
                    null -> liveDataHolder.l(LocationOff)
                }
            }
            // Zoom out needs surfaceRenderer.mapboxMap to be non-null; otherwise each !! below
            // throws NullPointerException.
            2 -> {
                val surfaceRenderer = screen.surfaceRenderer
                val it = surfaceRenderer.mapboxMap!!

                val cameraPosition = it.d
                val camera = cameraPosition.d()
                val target = camera.target

                val surfaceRendererMap = surfaceRenderer.mapboxMap!!

                val cameraPositionOut = surfaceRendererMap.d
                val cameraOut = cameraPositionOut.d()
                // Any zoom of 0 or less is replaced by 6.0 before stepping.
                val cameraOutZooms =
                    if (cameraOut.zoom > 0.0) surfaceRenderer.mapboxMap!!.d.d().zoom else 6.0

                // Below 10 the step is 1.0, and from 10 up it is 0.75. For example, 8.0 becomes
                // 7.0, 10.0 becomes 9.25, 14.0 becomes 13.25, and a zoom of 0 becomes 5.0 through
                // the 6.0 fallback.
                val outZoom = if (cameraOutZooms < 10.0)
                    cameraOutZooms - 1.0 else cameraOutZooms - 0.75
                val logger = AppLog.logger
                logger.setTag("AASurfaceRenderer")
                logger.debug("zoomOut: $outZoom")

                // Only the target and the new zoom come from the map; the two -1.0 values and null
                // are passed as written.
                val positionOut = CameraPosition(target,
                    outZoom, -1.0, -1.0, null)

                surfaceRenderer.mapboxMap!!.i(
                    UiSupport.toCameraState(positionOut))

                surfaceRenderer.requestRedraw()

            }
            3 -> {
                val trail = screen.mapState
                if (trail != null) {
                    // Trail details go through c() rather than e() and take no ResultCallback, so
                    // no result from that screen is handled here.
                    screen.carContext.b(androidx.car.app.z_2::class.java).c(TrailDetailScreen(screen.carContext, screen.trailRepo, trail))
                }
            }
            4 -> {
                screen.endNavigation()
                screen.refresh()
            }

            5 -> {
                val mapInstance = screen.map

                // Turn the location component off and on again.
                if (mapInstance != null) {
                    val location = mapInstance.j
                    if (location != null) {
                        // The off-and-on toggle happens only when n is true. The menu below opens
                        // whether or not the map or its location object exists.
                        if (location.n) {
                            location.i(false)
                            location.i(true)
                        }
                    }
                }

                // The renderer's location is passed as it is, including null.
                val loc = screen.surfaceRenderer.location

                screen
                    .carContext
                    .b(
                        androidx.car.app.z_2::class.java)
                    .e(
                        MenuScreen(
                            screen.carContext,
                            screen.trailRepo,
                            loc
                        ),
                        ResultCallback(screen,
                            3)
                    )
            }
            6 -> {
                // When cameraFollowing is false, the click only logs a warning.
                if (!screen.cameraFollowing) {
                    val log = AppLog.logger
                    log.setTag("NavigationScreen")
                    log.warn("openTrailsOnVisibleMap while map not yet init!")

                } else {

                    val log = AppLog.logger
                    log.setTag("NavigationScreen")
                    log.info("open trails on visible map")

                    // get map zoom level
                    val mapZoomLevel = screen.map?.d?.d()?.zoom!!

                    log.setTag("NavigationScreen")
                    log.info("current map zoom level " + mapZoomLevel)

                    val carCtx = screen.carContext

                    // Example: a zoom of 8.5 shows the toast, and 8.6 queries trails. A duration
                    // of 1 is CarToast.LENGTH_LONG.
                    if (mapZoomLevel <= 8.5) {
                        println("Too far zoomed $mapZoomLevel")
                        ToastMessage.makeText(carCtx, "Zoom further to view trails", 1).show()

                    } else {
                        val rnd =
                            screen.surfaceRenderer
                        val area = rnd.renderArea
                        // The query rectangle runs from the origin to renderArea's right and
                        // bottom, ignoring its left and top.
                        val rect = RectF(
                            0f, 0f, area.right.toFloat(), area.bottom.toFloat()
                        )

                        // Collect the ids of the trails rendered inside the visible area.
                        val features = screen.map?.queryRenderedFeatures(rect,
                            *LayerCatalog.difficultyRanges.map { it.title }.toTypedArray())
                        val rawIds = features?.let { Util.y(it) } ?: emptyList()

                        // Features without an id are dropped, and toSet removes repeats while
                        // keeping first-seen order, so ids 5, 3, 5 become [5, 3].
                        val trailsAlongVisibleRoute = rawIds.mapNotNull { it.id()?.toInt() }.toSet().toList()

                        // Fall back to the map center when the renderer has no location.
                        val mapCenter = screen.map?.d?.d()?.target
                        // loc stays null when the map or its camera target is missing.
                        var loc: Location? = null
                        if (mapCenter != null) {
                            loc = Location("")
                            loc.latitude = mapCenter.latitude
                            loc.longitude = mapCenter.longitude
                        }

                        // The renderer's location is preferred, and the map center fills in only
                        // when it is null. The chosen trail comes back through ResultCallback
                        // action 0.
                        screen.carContext.b(
                            androidx.car.app.z_2::class.java)
                            .e(
                                ExperimentalTrailScreen(
                                    screen.carContext,
                                    screen.trailRepo,
                                    trailsAlongVisibleRoute,
                                    rnd.location ?: loc
                                ),
                                ResultCallback(screen,
                                    0)
                            )

                    }
                }
            }
            7 -> {
                // Search gets the renderer's location, and a chosen place comes back through
                // ResultCallback action 1.
                screen
                    .carContext
                    .b(
                        androidx.car.app.z_2::class.java)
                    .e(
                        SearchScreen(
                            screen.carContext, screen.trailRepo,
                            screen.surfaceRenderer.location
                        ),
                        ResultCallback(screen, 1)
                    )
            }
            8 -> {
                val log = AppLog.logger
                val str = "TAG"
                log.setTag(str)
                log.info("deselecting trail")
                // post() only queues StateResetRunnable on the main looper, so the click returns
                // without waiting for the reset.
                Handler(screen.carContext.mainLooper).post(
                    StateResetRunnable(screen, 0))
            }
            else -> {
                val surfaceRenderer = screen.surfaceRenderer
                val it = surfaceRenderer.mapboxMap!!

                val cameraPosition = it.d
                val camera = cameraPosition.d()
                val target = camera.target

                val surfaceRendererMap = surfaceRenderer.mapboxMap!!

                val cameraPositionIn = surfaceRendererMap.d
                val cameraIn = cameraPositionIn.d()
                // Same fallback as zoom out: a zoom of 0 or less becomes 6.0.
                val cameraInZooms =
                    if (cameraIn.zoom > 0.0) surfaceRenderer.mapboxMap!!.d.d().zoom else 6.0

                // Example: 8.0 becomes 9.0, 10.0 becomes 10.75, and a zoom of 0 becomes 7.0.
                val zoom = if (cameraInZooms < 10.0)
                    cameraInZooms + 1.0 else cameraInZooms + 0.75

                val tilt = android.support.v4.media.session.b.c(
                    0.0, 60.0)

                // Unlike zoom out, the third value here is the result of b.c(0.0, 60.0) rather
                // than -1.0.
                val position = CameraPosition(target,
                    zoom, tilt, -1.0, null)

                surfaceRenderer.mapboxMap!!.i(
                    UiSupport.toCameraState(position))

                surfaceRenderer.requestRedraw()
            }
        }
    }
}

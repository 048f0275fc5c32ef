/*
 * Holds a Mapbox MapView in texture mode and builds the Android Auto NavigationTemplate from the
 * screen's fields each time the host asks for a template. A destination from routeToPlace goes
 * through calculateRoute's distance checks, becomes a NavigationRoute and is passed to
 * startNavigation on lifecycleScope. fetchRoute lets a coroutine wait for a directions response.
 * routeActive, inRoute, locationTracking, routingInfo and the camera state in preferenceState
 * decide which buttons and navigation info the next template shows. Map helpers add trail, scout
 * and waypoint layers to the current style and later narrow them with filters. The companion turns
 * route leg steps into car Steps and Maneuvers.
 */
package app.navigation4

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.os.Handler
import android.view.View
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Template
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.navigation.model.Step
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import app.billing.TrailRepository
import app.common2.SubscriptionTracker
import app.maneuver.maneuverForModifier
import app.map.layers.LayerCatalog
import app.map.layers.ScoutHighlightLayer
import app.map.layers.SecureSessionStore
import app.map.layers.TrailHighlightLayer
import app.map.route.RouteLayerStyler
import app.core.NavigationStateHolder
import app.mapstate.RouteResponseCallback
import app.model2.MapPlace
import app.routing.NavigationEngine
import app.routing.TripSession
import app.simulation.SimulationController
import app.trail.Trail
import app.trail.Waypoint
import com.cyralor.app.R
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMapOptions
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.services.android.navigation.v5.models.DirectionsResponse
import com.mapbox.services.android.navigation.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.models.LegStep
import com.mapbox.services.android.navigation.v5.models.StepManeuver
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.mapbox.turf.TurfMeasurement
import gg.c_2
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The main screen of the Android Auto app.
 *
 * @param carContext the context of the Android Auto app.
 */
class NavigationScreen(
    carContext: CarContext,
    surfaceRenderer: SurfaceRenderer,
    prefs: SecureSessionStore,
    trailRepo: TrailRepository,
    analyticsUtil: SubscriptionTracker,
) : Screen(carContext), NavigationManagerCallback {
    val surfaceRenderer: SurfaceRenderer = surfaceRenderer
    val trailRepo: TrailRepository = trailRepo
    @JvmField val analytics: SubscriptionTracker = analyticsUtil

    // Preferences for map state
    val settings: SharedPreferences = carContext.getSharedPreferences("CAR_SETTINGS", Context.MODE_PRIVATE)

    // Map-related state
    val mapView: MapView = MapView(
        carContext,
        MapboxMapOptions.createFromAttributes(carContext, null).textureMode(true)
    ).apply {
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
    }

    // Trail-related state
    var waypoints: List<Waypoint> = emptyList<Waypoint>()
    /**
     * Main-dispatcher scope used for the trail load in init and the waypoint lookup in
     * setTrailFilter. It is a separate scope from lifecycleScope, which calculateRoute uses.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Filled asynchronously from trailRepo.getTrails() in init, so it stays empty until that
     * coroutine assigns it.
     */
    var trailPoints: List<Any?> = emptyList<Any?>()

    /**
     * Wraps the session store. Its cameraState value drives the lock icon, the blue tint from
     * isLocationActive and the CameraMode chosen in updateLocationMode.
     */
    val preferenceState: NavigationStateHolder = NavigationStateHolder(prefs)

    /**
     * Null until a map is assigned. Every layer helper below goes through map?.style, so calls
     * made before then add or filter nothing.
     */
    var map: MapboxMap? = null
    var locationComponent: LocationComponent? = null
    /**
     * Stopped and cleared in endNavigation when non-null.
     */
    var locationActivation: SimulationController? = null
    var mapState: Trail? = null

    // Navigation-related state
    var routeActive = false
    var routeReady = false
    /**
     * Switches the action strip between the in-route set (Details, Waypoints, Close) and the
     * browsing set (Trails, plus End Route and Search when their conditions hold).
     */
    var inRoute = false
    var routeRequest: Waypoint? = null
    var route: DirectionsRoute? = null
    /**
     * Stopped by endNavigation if present.
     */
    var tripSession: TripSession? = null
    /**
     * lateinit: endNavigation calls stopNavigation on it, so it must be assigned before a route
     * ends, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: NavigationEngine
    /**
     * When non-null, onGetTemplate passes it to setNavigationInfo. endNavigation nulls it so the
     * next template carries no navigation info.
     */
    var routingInfo: RoutingInfo? = null

    // Location tracking state
    var locationTracking = false

    // State tracking
    var cameraFollowing = false

    // The map view is attached to the car surface once (NavigationSetupTask), then its map is ready
    var pending = false
    val cameraState = CarCameraState()

    /**
     * Both steps run at construction, so the trail load and the lifecycle observer start before
     * the first template is built.
     */
    init {
        scope.launch {
            trailPoints = trailRepo.getTrails()
        }

        lifecycle.addObserver(
            OfflineStatesCollector(this, 0)
        )
    }

    /**
     * The whole template is rebuilt from current fields on each call, so changing a flag only
     * shows after the host asks again.
     */
    override fun onGetTemplate(): Template {
        val navigationTemplateBuilder = NavigationTemplate.Builder()

        // Set color
        navigationTemplateBuilder.setBackgroundColor(CarColor.SECONDARY)

        // Building action strip
        val actionStripBuilder = ActionStrip.Builder()

        // End Route is shown while routeActive and not in route, so it appears together with the
        // Trails action and the strip stays within four actions.
        if (routeActive && !inRoute) {
            val actionBuilder = Action.Builder()
            actionBuilder.setTitle("End Route")
            // Each button gets a ScreenClickAction built with this screen and its own integer.
            // Across both strips the integers 0 through 9 are each used exactly once.
            actionBuilder.setOnClickListener(ScreenClickAction(this, 4))
            actionStripBuilder.addAction(actionBuilder.build())
        }

        // Worked count: in route the strip holds Details, Waypoints, Close and Layers, which is
        // four actions. Outside a route it holds at most End Route, Trails, Search and Layers,
        // also four.
        if (inRoute) {
            val actionBuilder = Action.Builder()
            actionBuilder.setTitle("Details")
            actionBuilder.setOnClickListener(ScreenClickAction(this, 3))
            actionStripBuilder.addAction(actionBuilder.build())

            val actionBuilder2 = Action.Builder()
            actionBuilder2.setTitle("Waypoints")
            actionBuilder2.setOnClickListener(ScreenClickAction(this, 0))
            actionStripBuilder.addAction(actionBuilder2.build())

            val actionBuilder3 = Action.Builder()
            actionBuilder3.setTitle("Close")
            // Close is the only in-route action that carries an icon as well as a title.
            actionBuilder3.setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_close
                    )
                ).build()
            )
            actionBuilder3.setOnClickListener(ScreenClickAction(this, 8))
            actionStripBuilder.addAction(actionBuilder3.build())
        } else {
            val actionBuilder = Action.Builder()
            actionBuilder.setTitle("Trails")
            actionBuilder.setOnClickListener(ScreenClickAction(this, 6))
            actionStripBuilder.addAction(actionBuilder.build())
        }

        // The remote config flag is read on every template build, so the search button follows the
        // currently activated value. It is shown only when not in route.
        if (!inRoute && Firebase.remoteConfig.getBoolean("autoSearchEnabled")) {
            // Search button
            val searchActionBuilder2 = Action.Builder()
            searchActionBuilder2.setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.baseline_search_24
                    )
                ).build()
            )
            searchActionBuilder2.setOnClickListener(ScreenClickAction(this, 7))
            actionStripBuilder.addAction(searchActionBuilder2.build())
        }

        // Layers button
        val actionBuilder2 = Action.Builder()
        // Layers is added outside both branches, so it appears in every state.
        actionBuilder2.setIcon(
            CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext,
                    R.drawable.ic_layers_24dp
                )
            ).build()
        )
        actionBuilder2.setOnClickListener(ScreenClickAction(this, 5))
        actionStripBuilder.addAction(actionBuilder2.build())

        navigationTemplateBuilder.setActionStrip(actionStripBuilder.build())

        // Map action strip, in order: pan, camera lock, zoom in, zoom out.
        val mapActions = ActionStrip.Builder()

        run {
            val iconBuilder = CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext,
                    R.drawable.ic_location
                )
            )
            // This tint follows locationTracking only, independent of the camera state used by the
            // lock icon below.
            if (this.locationTracking) {
                iconBuilder.setTint(CarColor.BLUE)
            }
            // Action.PAN is the library's pan action and gets no click listener here. Pan events
            // reach the listener set with setPanModeListener.
            val builder = Action.Builder(Action.PAN)
            builder.setIcon(iconBuilder.build())
            mapActions.addAction(builder.build())
        }

        run {
            // Shows the open lock only for NavigationStates and the closed lock otherwise,
            // including LocationState. The blue tint below covers both LocationState and
            // NavigationStates.
            val iconBuilder = CarIcon.Builder(
                IconCompat.createWithResource(
                    carContext,
                    if (preferenceState.cameraState.value == NavigationStates) R.drawable.ic_lock_open_24dp else R.drawable.ic_lock_24dp
                )
            )
            if (this.isLocationActive()) {
                iconBuilder.setTint(CarColor.BLUE)
            }
            val builder = Action.Builder()
            builder.setIcon(iconBuilder.build())
            builder.setOnClickListener(ScreenClickAction(this, 1))
            mapActions.addAction(builder.build())
        }

        run {
            val builder = Action.Builder()
            builder.setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_zoom_in_24dp
                    )
                ).build()
            )
            builder.setOnClickListener(ScreenClickAction(this, 9))
            mapActions.addAction(builder.build())
        }

        run {
            val builder = Action.Builder()
            builder.setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_zoom_out_24dp
                    )
                ).build()
            )
            builder.setOnClickListener(ScreenClickAction(this, 2))
            mapActions.addAction(builder.build())
        }

        navigationTemplateBuilder.setMapActionStrip(mapActions.build())

        // Set the pan delegate
        navigationTemplateBuilder.setPanModeListener(ResultCallback(this, 4))

        // Navigation info is attached only while routingInfo holds a value. Otherwise the template
        // shows the map and its strips alone.
        if (routingInfo != null) {
            navigationTemplateBuilder.setNavigationInfo(routingInfo!!)
        }

        return navigationTemplateBuilder.build()
    }

    /**
     * Requests the given route and suspends until the response callback resumes with a result.
     */
    suspend fun fetchRoute(route: NavigationRoute): Result<DirectionsResponse> =
        suspendCancellableCoroutine { continuation ->
            route.getRoute(RouteResponseCallback(continuation, this, false))
        }

    /**
     * Calculates a route using a start point and destination point.
     *
     * @return true if the route was successfully calculated, false otherwise.
     */
    fun calculateRoute(origin: Point, destination: Point): Boolean {
        // Both checks use straight-line Turf distances between the two points, not road distances.
        // Below 100 metres, for example 80 m, the method shows a toast and returns false before
        // any request is made.
        val distance: Double = TurfMeasurement.distance(
            origin,
            destination,
            "meters"
        )
        if (distance < 100.0) {
            showToast("Destination is too close")
            return false
        }

        // get distance between origin and destination in miles of type double
        val distanceInMiles: Double = TurfMeasurement.distance(
            origin,
            destination,
            "miles"
        )
        // The upper check is in miles: 250 miles is rejected, while 150 miles passes both checks.
        if (distanceInMiles > 200.0) {
            showToast("Destination is too far")
            return false
        }

        // Create a navigation route
        val route = NavigationRoute.builder(carContext)
            .accessToken(carContext.getString(R.string.mapbox_access_token))
            .origin(origin)
            .destination(destination)
            .voiceInstructions(false)
            .profile("driving")
            .build()

        // startNavigation runs in lifecycleScope, so it is cancelled if the screen's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            startNavigation(route)
        }
        // true only means the request was started. It is returned before startNavigation
        // completes, so a later routing failure does not change this result.
        return true
    }

    /**
     * Empties the renderer's route points and drops mapState. It leaves routeActive, routingInfo
     * and the navigation engine alone; endNavigation handles those.
     */
    fun clearRoute() {
        surfaceRenderer.routePoints.clear()
        mapState = null
    }

    /**
     * Routes to the specified place.
     *
     * @param mapPlace the destination to route to.
     * @return true if the route was successfully calculated, false otherwise.
     */
    fun routeToPlace(mapPlace: MapPlace): Boolean {
        // The origin prefers the renderer's lastLocation and falls back to the map location
        // component's last known location.
        var userLocation: Location? = surfaceRenderer.lastLocation

        if (userLocation == null) {
            userLocation = map?.locationComponent?.lastKnownLocation
        }

        // Check if user location is null and handle error
        if (userLocation == null) {
            c_2.a.a("calculateRoute: User location is null, therefore, origin can't be set.")
            // With neither location available, this returns false with no toast and no route
            // request.
            return false
        }

        // Define origin and destination from user location and destination point
        val origin: Point = Point.fromLngLat(userLocation.longitude, userLocation.latitude)
        // coordinates[0] is taken as longitude and [1] as latitude, matching the argument order of
        // Point.fromLngLat.
        val destination: Point =
            Point.fromLngLat(mapPlace.coordinates[0].toDouble(), mapPlace.coordinates[1].toDouble())

        return calculateRoute(origin, destination)
    }

    /** Shows only the highlighted trail with the given id on the highlight layer. */
    fun highlightTrail(trailId: Int) {
        // Keeps only features whose pk property equals trailId. For example, trailId 12 leaves
        // just the feature with pk 12 visible on trail-highlight.
        val filter: Expression = Expression.eq(
            Expression.get("pk"),
            trailId
        )
        // The safe cast means a missing style, a missing layer or a layer that is not a LineLayer
        // leaves everything unchanged.
        val layer = map?.style?.getLayer("trail-highlight") as? LineLayer
        layer?.setFilter(filter)
    }

    fun refresh() {
        // Posting to the main looper runs StateResetRunnable later on the main thread, so refresh
        // returns at once whichever thread calls it.
        Handler(carContext.mainLooper).post(StateResetRunnable(this, 1))
    }

    fun isLocationActive(): Boolean {
        // True for LocationState or NavigationStates. Any other state, or null, gives false.
        return setOf<TrackingState?>(
            LocationState,
            NavigationStates
        ).contains(preferenceState.cameraState.value)
    }

    /** Loads the scout layers into the current map style. */
    fun loadScoutLayers() {
        c_2.a.e("Loading Scout Layers")
        // Nothing is added while map or style is null.
        map?.style?.let {
            // One styler created with carContext, true and 19f builds every layer here. The
            // highlight layer goes in first, so each catalog layer added after it is stacked above
            // it.
            val renderer = RouteLayerStyler(carContext, true, 19f)
            // Add custom layers to the map
            it.addLayer(renderer.createLayer(ScoutHighlightLayer))
            LayerCatalog.layerItems.forEach { layer ->
                it.addLayer(renderer.createLayer(layer))
            }
        }
    }

    fun loadTrailLayers() {
        c_2.a.e("Loading Trail Layers")
        map?.style?.let {
            // Same order as loadScoutLayers: the highlight layer goes first, then one layer per
            // difficulty range on top of it.
            val renderer = RouteLayerStyler(carContext, true, 19f)
            // Add custom layers to the map
            it.addLayer(renderer.createLayer(TrailHighlightLayer))

            // Add difficulty layers to the map
            LayerCatalog.difficultyRanges.forEach { layer ->
                it.addLayer(renderer.createLayer(layer))
            }
        }
    }

    fun addWaypointLayers() {
        map?.style?.let {
            // Circle layer for features in the waypoints source layer of combined-published. The
            // matching label layer is built below.
            val layer =
                CircleLayer("follow_waypoints", "combined-published")

            layer.setSourceLayer("waypoints")

            /* Set style properties */
            layer.setProperties(
                PropertyFactory.circleColor(Color.parseColor("#dd0425")),
                PropertyFactory.circleRadius(
                    Expression.interpolate(
                        Expression.linear(),
                        Expression.zoom(),
                        Expression.stop(4, 0.5f),
                        Expression.stop(8, 3.0f),
                        Expression.stop(12, 10.0f),
                        Expression.stop(14, 15.0f)
                    )
                ),
                PropertyFactory.visibility("visible")
            )

            /* Set other properties */layer.setMinZoom(6.0f)
            // Visible from zoom 6 to 20. The radius interpolates linearly between stops: at zoom
            // 10 it is 6.5, halfway from 3 to 10, and past zoom 14 it stays 15.
            layer.setMaxZoom(20.0f) // Maximum zoom level where the layer is shown

            /* Filter features if necessary */layer.setFilter(
                Expression.eq(Expression.get("trail_id"), Expression.literal(0))
            )

            // The initial filter matches trail_id 0, so until setTrailFilter runs, only features
            // with trail_id 0 are drawn.
            it.addLayer(layer)

            val text1 = SymbolLayer(
                "follow_waypoints_text",
                "combined-published"
            )

            text1.setSourceLayer("waypoints")

            // The label text is the position property converted to a string. Its size is 12 at
            // zoom 10, halfway between the 8 and 12 stops.
            text1.setProperties(
                PropertyFactory.textColor(Color.parseColor("#FFFFFF")),
                PropertyFactory.textSize(
                    Expression.interpolate(
                        Expression.linear(),
                        Expression.zoom(),
                        Expression.stop(8, 10.0f),
                        Expression.stop(12, 14.0f),
                        Expression.stop(14, 18.0f)
                    )
                ),
                PropertyFactory.textFont(arrayOf("Noto Sans Bold")),
                PropertyFactory.symbolPlacement("point"),
                PropertyFactory.textField(
                    Expression.q(
                        Expression.get("position", Expression.properties())
                    )
                ),
                PropertyFactory.visibility("visible")
            )

            /* Set other properties */text1.setMinZoom(10f)
            // Labels start at zoom 10, later than the circles at 6, so between zoom 6 and 10
            // waypoints appear as dots only.
            text1.setMaxZoom(20f) // Maximum zoom level where label is shown

            /* Filter features if necessary */text1.setFilter(
                Expression.eq(Expression.get("trail_id"), Expression.literal(0))
            )

            // Added after the circle layer, so labels sit above the dots.
            it.addLayer(text1)
        }
    }

    fun setTrailFilter(trailId: Int) {
        // Points both waypoint layers at one trail by comparing trail_id with the given id.
        val filter: Expression = Expression.eq(
            Expression.get("trail_id"),
            trailId
        )
        // The is checks skip a layer whose style, id or expected type is absent. Each layer is
        // handled on its own, so one can be filtered without the other.
        map?.style?.getLayer("follow_waypoints")
            .let { layer ->
                if (layer is CircleLayer) {
                    layer.setFilter(filter)
                }
            }

        map?.style?.getLayer("follow_waypoints_text")
            .let { layer ->
                if (layer is SymbolLayer) {
                    layer.setFilter(filter)
                }
            }

        // trailId 0 only restores the filter that addWaypointLayers starts with and skips the
        // waypoint lookup.
        if (trailId == 0) {
            return
        }

        // Any other id launches selectWaypoint with this screen and the id on the main-dispatcher
        // scope. setTrailFilter returns before it finishes.
        scope.launch {
            //get waypoints
            selectWaypoint(this@NavigationScreen, trailId)
        }
    }

    /**
     * Tears down in order: navigation engine, trip session, screen flags and template, host
     * notification, then location simulation.
     */
    fun endNavigation() {
        this.navigation.stopNavigation()
        if (this.tripSession != null) {
            tripSession!!.stop()
        }
        this.routeActive = false
        this.routingInfo = null
        // Refresh comes after routeActive and routingInfo are cleared, so the next template drops
        // End Route and the navigation info.
        this.refresh()

        // Called whether the stop began on the screen or came from the host through
        // onStopNavigation.
        carContext.getCarService(NavigationManager::class.java).navigationEnded()

        if (locationActivation != null) {
            locationActivation!!.stopSimulation()
        }

        // Cleared even when it was already null, so a later route starts with no controller from
        // the old one.
        locationActivation = null
    }

    /**
     * Maps camera state to a Mapbox camera mode: LocationState to TRACKING, NavigationStates to
     * TRACKING_GPS, and anything else, including null, to NONE.
     */
    fun updateLocationMode() {
        if (locationComponent != null) {
            val mode: Int
            if (preferenceState.cameraState.value == LocationState) {
                mode = CameraMode.TRACKING
            } else if (preferenceState.cameraState.value == NavigationStates) {
                mode = CameraMode.TRACKING_GPS
            } else {
                mode = CameraMode.NONE
            }
            locationComponent!!.setCameraMode(mode, null)
        }
        // Refreshes even when locationComponent is null, so the lock icon and tints still follow
        // the camera state.
        this.refresh()
    }

    /** The host ends the route (NavigationManager's callback). */
    override fun onStopNavigation() {
        // A stop from the host runs the same teardown as a direct endNavigation call, including
        // the navigationEnded notice back to the host.
        endNavigation()
    }

    /**
     * Short car toast, used for the distance rejections in calculateRoute.
     */
    fun showToast(message: String) {
        CarToast.makeText(
            carContext,
            message,
            CarToast.LENGTH_SHORT
        ).show()
    }

    companion object {
        /**
         * Builds a car Step from one leg step. The maneuver comes from stepToManeuver, the cue is
         * added when present, and the road text comes from the first list entry.
         */
        fun createStep(step: LegStep): Step {
            val maneuver: Maneuver = stepToManeuver(step.z).build()
            val cueBuilder = Step.Builder()
            cueBuilder.setManeuver(maneuver)

            // The cue is set only when non-null; otherwise the Step has no cue.
            step.i?.let {
                cueBuilder.setCue(it)
            }

            // Only the first element is read, and road text is set only when its nested value is
            // non-null.
            step.B?.firstOrNull()?.let { bannerInstructions ->
                bannerInstructions.b?.let { bannerInstruction ->
                    val modifier = bannerInstruction.c?.split(" ")?.joinToString(" ") { word ->
                        word.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    }
                    // Upper-cased with Locale.ROOT so the result does not depend on the device
                    // locale. Example: c 'slight left', d 'turn' and a 'Main St' give 'Slight Left
                    // TURN on Main St'.
                    val type = bannerInstruction.d?.uppercase(Locale.ROOT)
                    cueBuilder.setRoad("$modifier $type on ${bannerInstruction.a}")
                }
            }

            return cueBuilder.build()
        }

        /**
         * Maps the type and modifier of a route step to a car maneuver; the numbers are
         * car maneuver type ids.
         */
        private fun stepToManeuver(stepManeuver: StepManeuver): Maneuver.Builder {
            // Chooses by type first, then by modifier. Most types fall back to builder type 0 for
            // unlisted modifiers, but turn falls back to 36 and merge to 29. notification and any
            // unlisted type defer to maneuverForModifier.
            val maneuverType = stepManeuver.e
            val maneuverModifier = stepManeuver.f
            return when (maneuverType) {
                "exit rotary", "roundabout turn", "rotary", "roundabout", "exit roundabout" -> when (maneuverModifier) {
                    "slight right", "sharp left", "slight left", "sharp right",
                    "left", "right", "uturn", "straight" -> {
                        // Roundabout types with a listed modifier use 35 plus an exit angle when
                        // the bearing value is present, and 34 otherwise.
                        val bearing = stepManeuver.b
                        if (bearing != null) {
                            val roundabout = Maneuver.Builder(35)
                            roundabout.a()
                            // The exit angle is the bearing truncated to Int, with results below 1
                            // replaced by 360: 90.7 gives 90, and 0.4 truncates to 0 and so
                            // becomes 360.
                            roundabout.setRoundaboutExitAngle(bearing.toInt().takeIf { it >= 1 } ?: 360)
                            roundabout
                        } else {
                            val roundabout = Maneuver.Builder(34)
                            roundabout.a()
                            roundabout
                        }
                    }
                    else -> Maneuver.Builder(0)
                }
                "arrive" -> when (maneuverModifier) {
                    "slight right", "sharp right", "right" -> Maneuver.Builder(42)
                    "sharp left", "slight left", "left" -> Maneuver.Builder(41)
                    "uturn" -> Maneuver.Builder(39)
                    "straight" -> Maneuver.Builder(40)
                    else -> Maneuver.Builder(0)
                }
                "on ramp" -> when (maneuverModifier) {
                    "slight right" -> Maneuver.Builder(14)
                    "sharp left" -> Maneuver.Builder(17)
                    "slight left" -> Maneuver.Builder(13)
                    "sharp right" -> Maneuver.Builder(18)
                    "left" -> Maneuver.Builder(15)
                    "right" -> Maneuver.Builder(16)
                    "uturn", "straight" -> Maneuver.Builder(36)
                    else -> Maneuver.Builder(0)
                }
                "depart" -> Maneuver.Builder(1)
                "off ramp" -> when (maneuverModifier) {
                    "slight right" -> Maneuver.Builder(22)
                    "slight left" -> Maneuver.Builder(21)
                    "sharp left", "left" -> Maneuver.Builder(23)
                    "sharp right", "right", "uturn", "straight" -> Maneuver.Builder(24)
                    else -> Maneuver.Builder(0)
                }
                "continue" -> Maneuver.Builder(36)
                "fork" -> when (maneuverModifier) {
                    "sharp left", "slight left", "left" -> Maneuver.Builder(25)
                    "slight right", "sharp right", "right", "uturn", "straight" -> Maneuver.Builder(26)
                    else -> Maneuver.Builder(0)
                }
                "turn" -> when (maneuverModifier) {
                    "slight right" -> Maneuver.Builder(6)
                    "sharp left" -> Maneuver.Builder(9)
                    "slight left" -> Maneuver.Builder(5)
                    "sharp right" -> Maneuver.Builder(10)
                    "left" -> Maneuver.Builder(7)
                    "right" -> Maneuver.Builder(8)
                    "uturn" -> Maneuver.Builder(11)
                    else -> Maneuver.Builder(36)
                }
                "merge" -> when (maneuverModifier) {
                    "slight right", "sharp right", "right" -> Maneuver.Builder(28)
                    "sharp left", "slight left", "left" -> Maneuver.Builder(27)
                    else -> Maneuver.Builder(29)
                }
                "notification" -> maneuverForModifier(maneuverModifier)
                "end of road" -> when (maneuverModifier) {
                    "slight right", "sharp right", "right" -> Maneuver.Builder(42)
                    "sharp left", "slight left", "left" -> Maneuver.Builder(41)
                    "uturn", "straight" -> Maneuver.Builder(40)
                    else -> Maneuver.Builder(0)
                }
                else -> maneuverForModifier(maneuverModifier)
            }
        }
    }
}

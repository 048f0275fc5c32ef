package com.cyralor.app

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.car.app.SessionInfo
import androidx.car.app.connection.CarConnection
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import app.navigation4.NavigationScreen
import app.navigation4.NavigationSession
import com.cyralor.app.car.CarIntentActivity
import com.cyralor.app.car.TOCarService
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.navigation.model.NavigationTemplate
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.mapbox.mapboxsdk.style.sources.VectorSource
import com.mapbox.mapboxsdk.geometry.LatLng
import androidx.car.app.Screen
import androidx.core.graphics.drawable.IconCompat
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.LongMessageTemplate
import androidx.car.app.navigation.SimulateRouteRunnable
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine
import androidx.car.app.model.Distance
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.testing.navigation.TestNavigationManager
import androidx.car.app.model.GridItem
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.cyralor.app.services.downloads.OfflineDownloadWorker
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import com.cyralor.app.ui.offline.syncOfflineAreas
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarServiceTest {

    /** The car host's connection provider, answering that the phone projects to Android Auto. */
    class ProjectionProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("CarConnectionState")).apply { addRow(arrayOf(CarConnection.CONNECTION_TYPE_PROJECTION)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private var backend: StandInBackend? = null
    private var carSession: NavigationSession? = null

    @After
    fun stop() {
        backend?.stop()
    }

    /** A car session started as the host starts it, signed in, with the car's GPS at Ouray (near the seeded trails). */
    private fun startedCar(): Pair<NavigationScreen, TestCarContext> {
        backend = StandInBackend("car-server.log").also { it.signIn("sam@example.com", "scout-pass-2") }
        val app = RuntimeEnvironment.getApplication()
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.0; longitude = -107.67; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(gps)
        val service = Robolectric.setupService(TOCarService::class.java)
        val session = service.onCreateSession(SessionInfo(SessionInfo.DISPLAY_TYPE_MAIN, "main")).also { carSession = it as NavigationSession }
        val carContext = TestCarContext.createCarContext(app)
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
        // The screens' lifecycle (the screen manager's) is created, so pushed screens can be finished;
        // not started: the fake host would answer each invalidate by building the template at once.
        carContext.lifecycleOwner.registry.currentState = Lifecycle.State.CREATED
        shadowOf(Looper.getMainLooper()).idle()
        return carContext.getCarService(TestScreenManager::class.java).top as NavigationScreen to carContext
    }

    private fun titles(strip: androidx.car.app.model.ActionStrip?) =
        strip!!.actions.map { it.title?.toString() ?: if (it.type == Action.TYPE_PAN) "PAN" else "icon" }

    @Test
    fun carMapShowsTheLocationAndTheTrailsAroundWithItsActions() {
        val (screen, carContext) = startedCar()
        // The host hands the surface over: the renderer keeps its size.
        val surface = carContext.getCarService(TestAppManager::class.java).surfaceCallback!!
        surface.onSurfaceAvailable(SurfaceContainer(null, 800, 480, 160))
        surface.onVisibleAreaChanged(Rect(0, 60, 800, 480))
        assertEquals(Rect(0, 0, 800, 480), screen.surfaceRenderer.renderArea)

        // The map is attached to the surface and loads the app's style with the trail tiles and layers.
        val style = idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded && it.getLayer("trail-highlight") != null } }
        assertTrue(style.uri, style.uri.endsWith("style-premium.json"))
        assertTrue((style.getSource("combined-published") as VectorSource).uri!!.endsWith("combined-v3/tile.json"))
        assertNotNull(style.getLayer("follow_waypoints"))
        assertTrue(screen.surfaceRenderer.mapView === screen.mapView)
        // The car's GPS fix is the renderer's location and the map's location component is on.
        assertEquals(38.0, screen.surfaceRenderer.location!!.latitude, 1e-6)
        assertTrue(screen.map!!.locationComponent.isLocationComponentActivated)
        // With no camera kept, the map opens on the car's location.
        idleUntil { screen.map!!.cameraPosition.target?.takeIf { it == LatLng(38.0, -107.67) } }

        // Trails around the location: the trail layers find the seeded trails near Ouray.
        screen.map!!.moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(com.mapbox.mapboxsdk.geometry.LatLng(38.0, -107.6), 10.0))
        val layers = app.map.layers.LayerCatalog.difficultyRanges.map { it.title }.toTypedArray()
        val ids = idleUntil {
            screen.map!!.queryRenderedFeatures(android.graphics.RectF(0f, 0f, 800f, 480f), *layers)
                .map { it.getNumberProperty("pk")?.toInt() }.takeIf { it.isNotEmpty() }
        }
        assertTrue("$ids", 101 in ids && 102 in ids)

        // The template: the action strip and the map's actions.
        val template = screen.onGetTemplate() as NavigationTemplate
        assertEquals(listOf("Trails", "icon"), titles(template.actionStrip))
        assertEquals(listOf("PAN", "icon", "icon", "icon"), titles(template.mapActionStrip))

        // "Zoom in" and "Zoom out": a whole level below zoom 10, three quarters above.
        template.mapActionStrip!!.actions[2].onClickDelegate!!.sendClick(NoOpCallback)
        assertEquals(10.75, screen.map!!.cameraPosition.zoom, 1e-6)
        template.mapActionStrip!!.actions[3].onClickDelegate!!.sendClick(NoOpCallback)
        assertEquals(10.0, screen.map!!.cameraPosition.zoom, 1e-6)

        // The lock button cycles the location mode; the location component's camera follows it.
        template.mapActionStrip!!.actions[1].onClickDelegate!!.sendClick(NoOpCallback)
        idleUntil { screen.preferenceState.cameraState.value }
        assertEquals("LocationOff", screen.preferenceState.cameraState.value.toString())
        // Locked on: the camera goes to the car's location, and follows the next fix.
        template.mapActionStrip!!.actions[1].onClickDelegate!!.sendClick(NoOpCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-107.67, screen.map!!.cameraPosition.target!!.longitude, 1e-6)
        gpsAt(38.02, -107.65)
        assertEquals(LatLng(38.02, -107.65), screen.map!!.cameraPosition.target)
    }

    @Test
    fun trailsActionListsTheTrailsOnTheMapFromTheOfflineData() {
        val (screen, carContext) = startedCar()
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded && it.getLayer("trail-highlight") != null } }
        screen.map!!.moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(com.mapbox.mapboxsdk.geometry.LatLng(38.0, -107.6), 10.0))
        val layers = app.map.layers.LayerCatalog.difficultyRanges.map { it.title }.toTypedArray()
        idleUntil { screen.map!!.queryRenderedFeatures(android.graphics.RectF(0f, 0f, 800f, 400f), *layers).takeIf { it.isNotEmpty() } }

        // "Trails": the trails on the visible map are read from the device's offline data; with the
        // area not downloaded, the list says so.
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[0].onClickDelegate!!.sendClick(NoOpCallback)
        val screens = carContext.getCarService(TestScreenManager::class.java)
        val rows = idleUntil {
            (screens.top.takeIf { it !== screen }?.onGetTemplate() as? androidx.car.app.model.ListTemplate)
                ?.singleList?.items?.map { (it as androidx.car.app.model.Row).title.toString() }?.takeIf { it.isNotEmpty() && it != listOf("Loading trails visible on map...") }
        }
        assertEquals(listOf("Missing Offline Data"), rows)

        // Over ground with no trails, the list says so.
        screens.pop()
        screen.map!!.moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(com.mapbox.mapboxsdk.geometry.LatLng(40.0, -104.0), 10.0))
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[0].onClickDelegate!!.sendClick(NoOpCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("No trails visible on map"), rowTitles(screens.top.onGetTemplate()))
        screens.pop()

        // Zoomed out to the state, the action asks to zoom in.
        screen.map!!.moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.zoomTo(6.0))
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[0].onClickDelegate!!.sendClick(NoOpCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Zoom further to view trails", carContext.getCarService(TestAppManager::class.java).toastsShown.last().toString())
    }

    object NoOpCallback : androidx.car.app.OnDoneCallback

    /** The car's GPS fix moves to [lat], [lng], a second after the last. */
    private fun gpsAt(lat: Double, lng: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val gps = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(gps)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aGeoIntentWithNoCoordinatesRoutesToThePlaceItNames() {
        val (screen, carContext) = startedCar()
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded } }
        // "geo:0,0?q=Moab": no coordinates, the query is the address: the session looks it up and routes to it.
        Robolectric.setupContentProvider(ProjectionProvider::class.java, "androidx.car.app.connection")
        Robolectric.buildActivity(CarIntentActivity::class.java, Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:0,0?q=Moab"))).setup()
        val navigation = carContext.getCarService(TestNavigationManager::class.java)
        idleUntil { navigation.navigationStartedCount.takeIf { it == 1 } }
        assertEquals("Loading Navigation...", carContext.getCarService(TestAppManager::class.java).toastsShown.last().toString())
        val end = com.mapbox.geojson.LineString.fromPolyline(screen.route!!.geometry()!!, 6).coordinates().last()
        assertEquals(-109.55, end.longitude(), 1e-5)
        assertEquals(38.57, end.latitude(), 1e-5)
        assertTrue(java.io.File("target/car-server.log").readText().contains("GET /api/v2/search/place/?keyword=Moab"))

        // An intent with no location and no query has no route: the activity says so.
        Robolectric.buildActivity(CarIntentActivity::class.java, Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:0,0"))).setup()
        idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Invalid geolocation data" } }
    }

    @Test
    fun aPlaceOver200MilesAwayIsNotRoutedTo() {
        val (screen, carContext) = startedCar()
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded } }
        val search = carSearch(screen, carContext)
        submit(search, "alaska")
        val place = idleUntil { (search.onGetTemplate() as SearchTemplate).itemList!!.items.singleOrNull() as Row? }
        assertEquals("Alaska", place.title.toString())
        place.onClickDelegate!!.sendClick(NoOpCallback)
        idleUntil { carContext.getCarService(TestScreenManager::class.java).top.takeIf { it === screen } }
        assertEquals(listOf("Destination is too far"), carContext.getCarService(TestAppManager::class.java).toastsShown.map { it.toString() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, carContext.getCarService(TestNavigationManager::class.java).navigationStartedCount)
        assertEquals(null, screen.route)
    }

    @Test
    fun aGeoIntentWhileNotProjectingAsksToConnectToAndroidAuto() {
        val (_, carContext) = startedCar()
        Robolectric.buildActivity(CarIntentActivity::class.java, Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:38.57,-109.55"))).setup()
        idleUntil { ShadowToast.getTextOfLatestToast() }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please connect to Android Auto"))
        // Nothing reaches the car: no route, no toast there.
        assertEquals(emptyList<CharSequence>(), carContext.getCarService(TestAppManager::class.java).toastsShown)
        assertEquals(0, carContext.getCarService(TestNavigationManager::class.java).navigationStartedCount)
    }

    /** Moab, picked in the car search: the map routes to it; once navigation started, the host's navigation manager. */
    private fun routedToMoab(screen: NavigationScreen, carContext: TestCarContext): TestNavigationManager {
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded } }
        val search = carSearch(screen, carContext)
        submit(search, "moab")
        val place = idleUntil { (search.onGetTemplate() as SearchTemplate).itemList!!.items.singleOrNull() as Row? }
        place.onClickDelegate!!.sendClick(NoOpCallback)
        val navigation = carContext.getCarService(TestNavigationManager::class.java)
        idleUntil { navigation.navigationStartedCount.takeIf { it == 1 } }
        return navigation
    }

    @Test
    fun aSimulatedDriveMovesTheLocationAlongTheRouteAndTheProgressFollows() {
        val (screen, carContext) = startedCar()
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded } }
        // No route yet: nothing to simulate.
        SimulateRouteRunnable(screen, 0).run()
        assertEquals("No route selected to simulate", carContext.getCarService(TestAppManager::class.java).toastsShown.last().toString())

        val navigation = routedToMoab(screen, carContext)
        val sent = navigation.tripsSent.size
        SimulateRouteRunnable(screen, 0).run()
        assertTrue(screen.map!!.locationComponent.locationEngine is ReplayRouteLocationEngine)

        // Ten seconds of driving at 60 km/h from Ouray: the puck and the progress follow the route.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertEquals("NavigationStates", screen.preferenceState.cameraState.value.toString())
        val trips = navigation.tripsSent.drop(sent).map { it.stepTravelEstimates[0].remainingDistance!!.displayDistance }
        assertTrue("$trips", trips.size >= 10 && trips.zipWithNext().all { (a, b) -> b < a })
        assertEquals(160.0, trips.first() - trips.last(), 20.0)
        val puck = screen.map!!.locationComponent.lastKnownLocation!!
        assertTrue("${puck.longitude}", puck.longitude < -107.671 && puck.latitude > 38.0)

        // The session's end of the simulation ends the navigation; the puck is back on the car's GPS.
        SimulateRouteRunnable(carSession!!, 1).run()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(1, navigation.navigationEndedCount)
        assertEquals(-107.67, screen.map!!.locationComponent.lastKnownLocation!!.longitude, 1e-6)
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun aPlacePickedInTheSearchIsNavigatedToWithProgressOnTheCarUntilTheRouteIsEnded() {
        val (screen, carContext) = startedCar()
        val navigation = routedToMoab(screen, carContext)

        // The directions' straight-line route to Moab: navigation started, the host was told, the map
        // shows the route and the template offers to end it.
        assertEquals(1, screen.tripSession!!.routes.size)
        assertTrue(screen.navigation.isRunning)
        assertEquals(listOf("End Route", "Trails", "icon"), titles((screen.onGetTemplate() as NavigationTemplate).actionStrip))

        // The car moves: each fix gives the host the trip (the distance left) and the template the maneuvers.
        gpsAt(38.3, -108.5)
        val trip = navigation.tripsSent.last()
        val left = trip.stepTravelEstimates[0].remainingDistance!!
        assertEquals(Distance.UNIT_METERS, left.displayUnit)
        assertTrue("${left.displayDistance}", left.displayDistance in 90_000.0..110_000.0)
        // The car's speed is not known yet: it arrives when the distance left takes at the route's pace (50 km/h).
        val eta = trip.stepTravelEstimates[0].arrivalTimeAtDestination!!.timeSinceEpochMillis
        assertEquals(left.displayDistance / (50 / 3.6) * 1000, (eta - System.currentTimeMillis()).toDouble(), 600_000.0)
        val info = (screen.onGetTemplate() as NavigationTemplate).navigationInfo as RoutingInfo
        assertEquals("null DEPART on Head to destination", info.currentStep!!.road.toString())
        // Under en_US the step's distance is in miles.
        assertEquals(Distance.UNIT_MILES, info.currentDistance!!.displayUnit)
        assertEquals(left.displayDistance / 1609.344, info.currentDistance!!.displayDistance, 0.1)
        assertEquals(Maneuver.TYPE_DEPART, info.currentStep!!.maneuver!!.type)
        assertEquals(Maneuver.TYPE_DESTINATION_STRAIGHT, info.nextStep!!.maneuver!!.type)

        // At Moab the arrive step is current.
        gpsAt(38.57, -109.55)
        val arrived = (screen.onGetTemplate() as NavigationTemplate).navigationInfo as RoutingInfo
        assertEquals(Maneuver.TYPE_DESTINATION_STRAIGHT, arrived.currentStep!!.maneuver!!.type)

        // "End Route": navigation stops, the host is told, the maneuvers go.
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[0].onClickDelegate!!.sendClick(NoOpCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, navigation.navigationEndedCount)
        assertTrue(!screen.navigation.isRunning)
        assertEquals(null, (screen.onGetTemplate() as NavigationTemplate).navigationInfo)
        assertEquals(listOf("Trails", "icon"), titles((screen.onGetTemplate() as NavigationTemplate).actionStrip))
    }

    /** The map's menu (its layers action), then its "Search" item: the search screen. */
    private fun carSearch(screen: NavigationScreen, carContext: TestCarContext): Screen {
        val template = screen.onGetTemplate() as NavigationTemplate
        template.actionStrip!!.actions.last().onClickDelegate!!.sendClick(NoOpCallback)
        val menu = carContext.getCarService(TestScreenManager::class.java).top.onGetTemplate() as GridTemplate
        val search = menu.singleList!!.items.map { it as GridItem }.first { it.title.toString() == "Search" }
        search.onClickDelegate!!.sendClick(NoOpCallback)
        return carContext.getCarService(TestScreenManager::class.java).top
    }

    private fun submit(search: Screen, query: String) =
        (search.onGetTemplate() as SearchTemplate).searchCallbackDelegate.sendSearchSubmitted(query, NoOpCallback)

    @Test
    fun searchFromTheCarListsTheServersPlacesAndAPickedPlaceIsRoutedTo() {
        val (screen, carContext) = startedCar()
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded } }
        val search = carSearch(screen, carContext)
        assertEquals("Search for a city", (search.onGetTemplate() as SearchTemplate).searchHint)

        // A query lists the places the server finds for it, nearest the car first.
        submit(search, "o")
        val rows = idleUntil { (search.onGetTemplate() as SearchTemplate).itemList!!.items.map { (it as Row).title.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ouray, Colorado", "Moab, Utah", "Colorado"), rows)
        submit(search, "moab")
        idleUntil { (search.onGetTemplate() as SearchTemplate).itemList!!.items.takeIf { it.size == 1 } }

        // A picked place goes back through the menu to the map, which routes to it.
        ((search.onGetTemplate() as SearchTemplate).itemList!!.items[0] as Row).onClickDelegate!!.sendClick(NoOpCallback)
        idleUntil { carContext.getCarService(TestScreenManager::class.java).top.takeIf { it === screen } }
        assertEquals("Loading Directions to Moab, Utah", carContext.getCarService(TestAppManager::class.java).toastsShown.last().toString())
    }

    /** Colorado's offline data on the device, stored as the Offline tab stores it: its areas list from the server, then its download worker run for the state. */
    private fun downloadColorado() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        runBlocking { (app.d() as AppComponent2).trailRepository().syncOfflineAreas().first() }
        ShadowStatFs.registerStats(app.cacheDir, 1_000_000, 500_000, 500_000)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val worker = TestListenableWorkerBuilder<OfflineDownloadWorker>(app)
            .setInputData(workDataOf("stateCode" to "CO")).setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
    }

    /** The car map over Ouray at zoom 10, once its trail layers show trails; then its "Trails" action. */
    private fun trailsOnTheMap(screen: NavigationScreen, carContext: TestCarContext): Screen {
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded && it.getLayer("trail-highlight") != null } }
        screen.map!!.moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(com.mapbox.mapboxsdk.geometry.LatLng(38.0, -107.6), 10.0))
        val layers = app.map.layers.LayerCatalog.difficultyRanges.map { it.title }.toTypedArray()
        idleUntil { screen.map!!.queryRenderedFeatures(android.graphics.RectF(0f, 0f, 800f, 400f), *layers).takeIf { it.isNotEmpty() } }
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[0].onClickDelegate!!.sendClick(NoOpCallback)
        return carContext.getCarService(TestScreenManager::class.java).top
    }

    private fun rowTitles(template: androidx.car.app.model.Template) =
        ((template as ListTemplate).singleList!!.items).map { (it as Row).title.toString() }

    /** The row [index] of the "Trails" list picked: the list gives the trail back and the map selects it. */
    private fun pickTrail(screen: NavigationScreen, carContext: TestCarContext, list: Screen, index: Int) {
        ((list.onGetTemplate() as ListTemplate).singleList!!.items[index] as Row).onClickDelegate!!.sendClick(NoOpCallback)
        idleUntil { carContext.getCarService(TestScreenManager::class.java).top.takeIf { it === screen && screen.inRoute } }
    }

    /** The car started with Colorado downloaded, and the row [index] of its "Trails" list picked. */
    private fun trailPickedOnTheCar(index: Int): Pair<NavigationScreen, TestCarContext> {
        val (screen, carContext) = startedCar()
        downloadColorado()
        val list = trailsOnTheMap(screen, carContext)
        idleUntil { rowTitles(list.onGetTemplate()).takeIf { it.size > 1 } }
        pickTrail(screen, carContext, list, index)
        return screen to carContext
    }

    @Test
    fun navigatingWithATrailSelectedTheMapOffersTheTrailsActionsWithinTheHostsFour() {
        val (screen, carContext) = trailPickedOnTheCar(0)
        routedToMoab(screen, carContext)
        assertTrue(screen.inRoute && screen.routeActive)
        assertEquals(listOf("Details", "Waypoints", "Close", "icon"), titles((screen.onGetTemplate() as NavigationTemplate).actionStrip))
    }

    @Test
    fun withTheAreaDownloadedTheTrailsListShowsTheTrailsNearestFirstAndAPickedTrailsDetailsAndPhoto() {
        val (screen, carContext) = startedCar()
        downloadColorado()
        val list = trailsOnTheMap(screen, carContext)
        val rows = idleUntil { rowTitles(list.onGetTemplate()).takeIf { it.size > 1 } }
        // Nearest first from the car's location (38.0, -107.67): Black Bear Pass (~11 km), Engineer Pass (~13 km).
        assertEquals(listOf("Black Bear Pass", "Engineer Pass"), rows)
        assertEquals("Trails (2)", (list.onGetTemplate() as ListTemplate).title.toString())

        // A tap on a row selects the trail on the map, which offers its details and waypoints.
        pickTrail(screen, carContext, list, 0)
        assertEquals("Black Bear Pass", screen.mapState!!.title)
        val strip = (screen.onGetTemplate() as NavigationTemplate).actionStrip!!
        assertEquals(listOf("Details", "Waypoints", "Close", "icon"), titles(strip))

        // "Details": the trail's pane, its details and its photo once loaded.
        strip.actions[0].onClickDelegate!!.sendClick(NoOpCallback)
        val details = carContext.getCarService(TestScreenManager::class.java).top
        val pane = idleUntil { (details.onGetTemplate() as PaneTemplate).takeIf { it.pane!!.image != null } }
        assertEquals("Black Bear Pass", pane.title.toString())
        assertEquals(listOf("Status: Seasonal Closure", "Rating:  (0.0)", "Difficulty: 6 - Difficult to Severe", "Duration: About 4.0 hours", "Highlights: Bridal Veil Falls."),
            pane.pane!!.rows.map { r -> (r as Row).title.toString() + ": " + r.texts.joinToString() })
        // The photo is the trail's picture from the server (its bitmap), not the placeholder.
        assertEquals(IconCompat.TYPE_BITMAP, (pane.pane!!.image!!.icon as IconCompat).type)
        assertEquals(listOf("Camping"), pane.actionStrip!!.actions.map { it.title.toString() })

        // "Camping": the trail's camping text as a long message.
        pane.actionStrip!!.actions[0].onClickDelegate!!.sendClick(NoOpCallback)
        val camping = carContext.getCarService(TestScreenManager::class.java).top.onGetTemplate() as LongMessageTemplate
        assertEquals("Camping at Black Bear Pass", camping.title.toString())
        assertEquals("Lodging in Telluride.", camping.message.toString())
    }

    @Test
    fun aSelectedTrailsWaypointsAreListedAPickedOneIsShownAndTheNearestIsMarkedAsTheCarComes() {
        val (screen, carContext) = trailPickedOnTheCar(1)
        assertEquals("Engineer Pass", screen.mapState!!.title)
        // The selected trail's waypoints are the map's (WaypointSelectAction).
        idleUntil { screen.waypoints.takeIf { it.size == 2 } }

        // "Waypoints": the trail's waypoints in their order.
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[1].onClickDelegate!!.sendClick(NoOpCallback)
        val waypoints = carContext.getCarService(TestScreenManager::class.java).top
        idleUntil { rowTitles(waypoints.onGetTemplate()).takeIf { it.size == 2 } }
        val template = waypoints.onGetTemplate() as ListTemplate
        assertEquals("Waypoints (2)", template.title.toString())
        assertEquals(listOf("1 - Mineral Point trailhead: Air down here.", "2 - Engineer summit: Top of the pass."),
            template.singleList!!.items.map { r -> (r as Row).title.toString() + ": " + r.texts.joinToString() })

        // A picked waypoint: back on the map, the camera goes to it (zoom 13 from 10).
        (template.singleList!!.items[1] as Row).onClickDelegate!!.sendClick(NoOpCallback)
        idleUntil { carContext.getCarService(TestScreenManager::class.java).top.takeIf { it === screen } }
        shadowOf(Looper.getMainLooper()).idle()
        val camera = screen.map!!.cameraPosition
        assertEquals(38.0, camera.target!!.latitude, 1e-4)
        assertEquals(-107.49, camera.target!!.longitude, 1e-4)
        assertEquals(13.0, camera.zoom, 1e-6)

        // The car comes within 1320 m of the trailhead: it is marked on the car's map.
        gpsAt(37.975, -107.6)
        assertEquals(listOf("Mineral Point trailhead"), screen.surfaceRenderer.markers.map { it.text })

        // "Close": the trail is deselected, its waypoints go, the map offers its trails again.
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[2].onClickDelegate!!.sendClick(NoOpCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.mapState)
        assertEquals(emptyList<Any>(), screen.waypoints)
        assertEquals(listOf("Trails", "icon"), titles((screen.onGetTemplate() as NavigationTemplate).actionStrip))
    }

    @Test
    fun aTrailsWaypointsThatCannotBeLoadedSaySo() {
        val (screen, carContext) = trailPickedOnTheCar(0)
        // Online, but the server can't be reached, and Black Bear Pass has no waypoints on the device.
        backend!!.reportOnline()
        backend!!.stop()
        (screen.onGetTemplate() as NavigationTemplate).actionStrip!!.actions[1].onClickDelegate!!.sendClick(NoOpCallback)
        val waypoints = carContext.getCarService(TestScreenManager::class.java).top
        assertEquals(listOf("Waypoints"), idleUntil { rowTitles(waypoints.onGetTemplate()).takeIf { it != listOf("Loading ...") } })
    }

    @Test
    fun carServiceSessionOpensTheNavigationScreenAndTakesGeoIntents() {
        // The service injects itself from the app's component on create, as when the host binds it.
        val service = Robolectric.setupService(TOCarService::class.java)
        val session = service.onCreateSession(SessionInfo(SessionInfo.DISPLAY_TYPE_MAIN, "main"))

        // The host creates the session: its first screen is the car map screen.
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.CREATED)
        val top = carContext.getCarService(TestScreenManager::class.java).top
        assertTrue("first screen: $top", top is NavigationScreen)

        // A geo: navigation intent, while projecting, reaches the car session, which starts the route.
        Robolectric.setupContentProvider(ProjectionProvider::class.java, "androidx.car.app.connection")
        Robolectric.buildActivity(CarIntentActivity::class.java, Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:38.57,-109.55"))).setup()
        val toasts = carContext.getCarService(TestAppManager::class.java).toastsShown
        for (i in 0 until 250) {
            if (toasts.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Loading Navigation..."), toasts.map { it.toString() })
    }

    @Test
    fun aGeoIntentsActivityFinishesOnceItHasHandedTheIntentOn() {
        val (screen, carContext) = startedCar()
        idleUntil { screen.map?.style?.takeIf { it.isFullyLoaded } }
        // The launch body (handleCarIntent) hands the intent on to the car session, then finishes the activity.
        Robolectric.setupContentProvider(ProjectionProvider::class.java, "androidx.car.app.connection")
        val activity = Robolectric.buildActivity(CarIntentActivity::class.java, Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:0,0?q=Moab"))).setup().get()
        idleUntil { activity.isFinishing.takeIf { it } }
        idleUntil { carContext.getCarService(TestNavigationManager::class.java).navigationStartedCount.takeIf { it == 1 } }
    }
}

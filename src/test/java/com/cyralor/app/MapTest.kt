package com.cyralor.app

import android.content.Intent
import android.graphics.PointF
import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.cyralor.app.StandInBackend.Companion.click
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.cyralor.app.StandInBackend.Companion.texts
import com.cyralor.app.StandInBackend.Companion.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.subscription.IapActivity
import mapcomponents.ShowPublicRoads
import com.google.android.gms.location.LocationServices
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.VectorSource
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Map tab, signed in (unpaid) against the backend stand-in, which also serves the map's tilesets. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class MapTest {
    private lateinit var backend: StandInBackend
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        backend = StandInBackend("map-server.log")
    }

    /** Signed in as Dana (unpaid) unless the test signs in first. */
    private var signedIn = false

    private fun signIn(email: String, password: String) {
        backend.signIn(email, password)
        signedIn = true
    }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        backend.stop()
    }

    private class MapTab(val activity: MainActivity, val fragment: MapFragment, val map: MapboxMap, val view: View)

    /** MainActivity at Ouray, then the Map tab as a tap on it opens it, once the map and its tiles are loaded. */
    private fun mapTab(launched: MainActivity? = null): MapTab {
        if (!signedIn && launched == null) signIn("dana@example.com", "trail-pass-1")
        LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication())
            .setMockLocation(Location("gps").apply { latitude = 38.0; longitude = -107.67 })
        val activity = launched ?: Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().also { main = it }.get()
        backend.reportOnline()
        idleUntil { texts(activity).takeIf { "Map" in it } }
        click(activity, "Map")
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragment = idleUntil { all(activity.supportFragmentManager.fragments).filterIsInstance<MapFragment>().firstOrNull()?.takeIf { it.view != null } }
        val field = MapFragment::class.java.getDeclaredField("map").apply { isAccessible = true }
        val map = idleUntil { field.get(fragment) as MapboxMap? }
        idleUntil { (map.style!!.getSource("combined-published") as VectorSource).querySourceFeatures(arrayOf("trails"), null).takeIf { it.isNotEmpty() } }
        return MapTab(activity, fragment, map, fragment.requireView().findViewById(R.id.map_view)!!)
    }

    /** A finger on the map at [at]: a tap, or held for a long press. */
    private fun touch(tab: MapTab, at: LatLng, long: Boolean = false) {
        val p: PointF = tab.map.projection.toScreenLocation(at)
        val t = SystemClock.uptimeMillis()
        tab.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0))
        if (long) shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        tab.view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun zoom(tab: MapTab, at: LatLng, zoom: Double) = tab.map.moveCamera(CameraUpdateFactory.newLatLngZoom(at, zoom))

    private val engineerSummit = LatLng(38.0, -107.49)

    @Test
    fun aTapOnATrailOpensItsSheetAndFramesItZoomedOutATapOrLongPressAsksToZoomIn() {
        val tab = mapTab()
        zoom(tab, engineerSummit, 5.0)
        touch(tab, engineerSummit)
        assertEquals("Zoom further to select a trail", ShadowToast.getTextOfLatestToast())
        touch(tab, engineerSummit, long = true)
        assertEquals("Zoom in to query map details", ShadowToast.getTextOfLatestToast())

        zoom(tab, engineerSummit, 8.0)
        touch(tab, engineerSummit)
        idleUntil { texts(tab.activity).takeIf { "Engineer Pass" in it && "Share" in it } }
        // The trail is highlighted and the camera frames its bounds ([[-107.65, 37.96], [-107.39, 38.03]]).
        assertTrue(tab.map.style!!.getLayer("trail-highlight")!!.filter.toString().contains("[\"==\",[\"get\",\"pk\"],101]"))
        val target = tab.map.cameraPosition.target!!
        assertEquals(37.995, target.latitude, 0.01)
        assertEquals(-107.52, target.longitude, 0.01)
        assertEquals("${Backend.url}share/trails/101/", shared(tab))
    }

    /** Waits for the open sheet's consensus to load into its selection's slot (as openTrail's or openScoutRoute's updaters fill it). */
    private fun loaded(tab: MapTab) = idleUntil {
        when (val selected = tab.fragment.viewModel.mapLiveState.value) {
            is com.cyralor.app.ui.map.TrailSelected -> selected.consensus
            is com.cyralor.app.ui.map.ScoutRouteSelected -> selected.consensus
            else -> null
        }?.takeIf { it != app.ui.state.LoadStateEmpty }
    }

    /** Every text of the open sheet's list, its items scrolled to one by one until [until] shows. */
    private fun sheetTexts(tab: MapTab, until: String? = null): List<String> {
        val seen = mutableListOf<String>()
        for (i in 0 until 100) {
            val list = nodes(tab.activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isFailure) break
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            seen += texts(tab.activity)
            if (until in seen) break
        }
        return seen
    }

    /** The Map tab with Engineer Pass's sheet open, as a tap on its line at zoom 8 opens it. */
    private fun engineerPassSheet(): MapTab {
        val tab = mapTab()
        zoom(tab, engineerSummit, 8.0)
        touch(tab, engineerSummit)
        idleUntil { texts(tab.activity).takeIf { "Engineer Pass" in it && "Share" in it } }
        return tab
    }

    @Test
    fun aTapOnTheSheetsSummaryExpandsItToTheTrailsDetailsWaypointsConsensusAndTheServersReviews() {
        val tab = engineerPassSheet()
        assertTrue("Route Information" !in texts(tab.activity))
        // The summary card (the trail's title) expands the sheet.
        loaded(tab)
        click(tab.activity, "Engineer Pass")
        val shown = sheetTexts(tab)
        assertTrue(shown.toString(), shown.containsAll(listOf("Route Information", "High clearance 4x4", "Community Consensus",
            "0 vote", "1 vote", "Spot On", "0 easier, 1 spot on, 0 harder", "1. Mineral Point trailhead", "2. Engineer summit", "Write a Review",
            "Sam Scout", "Rated: 5/5", "Dry and clear to the summit.")))
        // A waypoint's photos open the full-screen gallery.
        sheetTexts(tab, "Photos (1)")
        click(tab.activity, "Photos (1)")
        assertTrue(idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() }.isShowing)
    }

    /** "Share" on the open sheet: the text the chooser offers. */
    private fun shared(tab: MapTab): String? {
        click(tab.activity, "Share")
        val chooser = idleUntil { shadowOf(tab.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** A tap on a scout route's line [at] zoom 8, until its sheet shows its [title]. */
    private fun tapRoute(tab: MapTab, at: LatLng, title: String) {
        zoom(tab, at, 8.0)
        touch(tab, at)
        idleUntil { texts(tab.activity).takeIf { title in it } }
    }

    @Test
    fun aTapOnAScoutRouteHighlightsItAndOpensItsSheetWhoseShareIsTheServersLinkAndWhichExpandsToItsReviews() {
        val tab = mapTab()
        tapRoute(tab, LatLng(39.41, -105.76), "Kenosha Pass Loop")
        assertEquals("[\"==\",[\"get\",\"pk\"],501]", tab.map.style!!.getLayer("scout-highlight")!!.filter.toString())
        assertEquals("${Backend.url}share/scout-routes/501/", shared(tab))
        // Dana has no access: the route sheet shows no members' overlay.
        assertTrue(nodes(tab.activity).none { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty().contains("Route actions") })
        // Its summary card expands the sheet to the route's consensus and reviews.
        loaded(tab)
        click(tab.activity, "Kenosha Pass Loop")
        val shown = sheetTexts(tab)
        assertTrue(shown.toString(), shown.containsAll(listOf("Route Information", "Road Condition", "Community Consensus",
            "1 vote", "1 easier, 0 spot on, 0 harder", "Rated: 4/5", "Aspens turning.")))
    }

    /** A finger on the screen at [x], [y], as the window manager hands it to the windows there (their requested size and gravity). */
    private fun tapScreen(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            org.robolectric.shadows.ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun aTrailsSheetIsADialogOverTheMapWhichATapOnEmptyGroundCloses() {
        // Windows are laid out at their requested size and gravity, as on a device: the peeked sheet at the bottom.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        try {
            val tab = engineerPassSheet()
            val sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().single { it is app.dialog.SheetDialog && it.isShowing }
            assertTrue(tab.fragment.viewModel.sheetState.value is com.cyralor.app.ui.map.TrailDetailsSheet)
            val top = IntArray(2).also { sheet.window!!.decorView.getLocationOnScreen(it) }[1]
            // Empty ground between the search bar and the sheet: the sheet closes, the map's tap finds nothing.
            tapScreen(tab.view.width / 2f, top - 40f)
            idleUntil { (!sheet.isShowing).takeIf { it } }
            assertEquals(null, tab.fragment.viewModel.sheetState.value)
            assertTrue("Engineer Pass" !in texts(tab.activity))
        } finally {
            System.clearProperty("robolectric.windowManager.useRequestedSize")
        }
    }

    private fun moveTo(lat: Double, lng: Double, bearing: Float = 0f) =
        LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication())
            .setMockLocation(Location("gps").apply { latitude = lat; longitude = lng; this.bearing = bearing })

    @Test
    fun theLocationButtonCyclesFollowingNorthUpFollowingTheHeadingAndFree() {
        val tab = mapTab()
        val button = tab.fragment.requireView().findViewById<View>(R.id.fab_location)!!
        assertEquals(View.VISIBLE, button.visibility)
        zoom(tab, engineerSummit, 9.0)

        button.performClick()
        moveTo(38.02, -107.6, bearing = 90f)
        idleUntil { tab.map.cameraPosition.target!!.takeIf { Math.abs(it.latitude - 38.02) < 1e-6 } }
        assertEquals(0.0, tab.map.cameraPosition.bearing, 0.0)

        button.performClick()
        moveTo(38.03, -107.61, bearing = 90f)
        idleUntil { tab.map.cameraPosition.takeIf { Math.abs(it.target!!.latitude - 38.03) < 1e-6 } }
        assertEquals(90.0, tab.map.cameraPosition.bearing, 0.0)

        button.performClick()
        moveTo(38.1, -107.7)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(38.03, tab.map.cameraPosition.target!!.latitude, 1e-6)
    }

    private val roadOnBlmLand = LatLng(38.0, -107.66)

    /** A long press at [at], zoomed in, once the premium style's land layers and their tile are in. */
    private fun longPress(tab: MapTab, at: LatLng) {
        zoom(tab, at, 9.0)
        idleUntil { (tab.map.style!!.getSource("public-lands") as VectorSource?)?.querySourceFeatures(arrayOf("sma"), null)?.takeIf { it.isNotEmpty() } }
        touch(tab, at, long = true)
    }

    @Test
    fun aMembersLongPressShowsTheLandFactsUnderTheFingerAndBackClosesThem() {
        backend.member("sam@example.com")
        signIn("sam@example.com", "scout-pass-2")
        val tab = mapTab()
        longPress(tab, roadOnBlmLand)
        val shown = idleUntil { texts(tab.activity).takeIf { "Land" in it && "Roads" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Bureau of Land Management", "District: Southwest District",
            "Field Office: Gunnison Field Office", "Name: Uncompahgre Public Lands")))
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { texts(tab.activity).takeIf { "Land" !in it } }

        // With public roads switched on (a developer option), the road under the finger is listed too.
        tab.fragment.viewModel.developerOptions.selected.value = setOf(ShowPublicRoads)
        touch(tab, roadOnBlmLand, long = true)
        idleUntil { texts(tab.activity).takeIf { "Roads" in it } }
        click(tab.activity, "Roads")
        val roads = idleUntil { texts(tab.activity).takeIf { "Road Name: Corkscrew Gulch Road" in it } }
        assertTrue(roads.toString(), roads.containsAll(listOf("Road Number: FS 886", "Open Dates: July 1 - October 15",
            "Maintenance Level: High Clearance Vehicles", "Agency: Local")))
    }

    @Test
    fun anUnpaidUsersLongPressShowsNothing() {
        val tab = mapTab()
        longPress(tab, roadOnBlmLand)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue("Land" !in texts(tab.activity))
        assertEquals(null, tab.fragment.viewModel.mapLiveState.value)
    }

    private fun openLegend(tab: MapTab) = tab.fragment.requireView().findViewById<View>(R.id.layers_button)!!.performClick()

    @Test
    fun theLegendOffersAnUnpaidUserPreviewTrailsAndTheUpgradeWhichOpensThePaywall() {
        val tab = mapTab()
        openLegend(tab)
        val shown = idleUntil { texts(tab.activity).takeIf { "Upgrade to Unlock" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Preview Trails", "Easy", "Extreme", "Scout Route")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Current location: 38.0, -107.67") })
        click(tab.activity, "Purchase Subscription to Unlock")
        assertEquals(IapActivity::class.java.name, idleUntil { shadowOf(tab.activity).nextStartedActivity }.component!!.className)
    }

    @Test
    fun aMembersLegendListsTheFilterHeaders() {
        backend.member("sam@example.com")
        signIn("sam@example.com", "scout-pass-2")
        val tab = mapTab()
        openLegend(tab)
        val shown = idleUntil { texts(tab.activity).takeIf { "Land Management" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Trail Types", "Difficulty Rating", "Road Types")))
        assertTrue("Upgrade to Unlock" !in shown)
    }

    /** Engineer Pass's sheet from a tap, then its "Review": the review form, once shown. */
    private fun reviewForm(tab: MapTab): View {
        zoom(tab, engineerSummit, 8.0)
        touch(tab, engineerSummit)
        idleUntil { texts(tab.activity).takeIf { "Engineer Pass" in it && "Review" in it } }
        click(tab.activity, "Review")
        return idleUntil { tab.activity.supportFragmentManager.findFragmentByTag("add_review_dialog")?.view?.takeIf { it.isShown } }
    }

    /** The form's status "Open" and [text]. */
    private fun fill(form: View, text: String) {
        form.findViewById<android.widget.Spinner>(R.id.review_status)!!.setSelection(1)
        form.findViewById<android.widget.EditText>(R.id.review_description)!!.setText(text)
    }

    @Test
    fun aSheetsReviewOpensTheReviewFormWhichRefusesASubmitWithoutAStatus() {
        val tab = mapTab()
        val form = reviewForm(tab)
        // The form shows alone: drawn over the map on the theme's background, the trail's sheet closed.
        assertNotNull(form.background)
        idleUntil { ShadowDialog.getShownDialogs().none { it is app.dialog.SheetDialog && it.isShowing }.takeIf { it } }
        val reviews = backend.call("GET", "/api/v2/trails/101/reviews/")
        form.findViewById<View>(R.id.review_submit)!!.performClick()
        assertEquals("Status is required", ShadowToast.getTextOfLatestToast())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(reviews, backend.call("GET", "/api/v2/trails/101/reviews/"))
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { (tab.activity.supportFragmentManager.findFragmentByTag("add_review_dialog") == null).takeIf { it } }
        // Back on the map, the trail's sheet is there again.
        idleUntil { texts(tab.activity).takeIf { "Engineer Pass" in it && "Review" in it } }
    }

    @Test
    fun aFilledReviewReachesTheServerAndAPickedPhotoIsUploadedOntoIt() {
        val tab = mapTab()
        val form = reviewForm(tab)
        fill(form, "Loose rock above the mine.")
        val stars = form.findViewById<android.widget.RatingBar>(R.id.review_rating)!!
        // A finger on the fourth of the five stars.
        val t = SystemClock.uptimeMillis()
        val x = stars.paddingLeft + (stars.width - stars.paddingLeft - stars.paddingRight) * 0.7f
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, stars.height / 2f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, stars.height / 2f, 0))
        form.findViewById<View>(R.id.review_submit)!!.performClick()
        val dialog = idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertEquals("Review added", ShadowToast.getTextOfLatestToast())
        assertTrue(Regex("\"status\": \"Open\", \"description\": \"Loose rock above the mine.\"[^}]*\"rating\": \"4\"")
            .containsMatchIn(backend.call("GET", "/api/v2/trails/101/reviews/")))
        // "Add Photos": the photo picker; the picked photo goes up to the server and onto the review.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val picker = idleUntil { shadowOf(tab.activity).nextStartedActivityForResult }
        val photo = android.net.Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        shadowOf(tab.activity.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)))
        shadowOf(tab.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        idleUntil { ShadowToast.getTextOfLatestToast().takeIf { it == "Photos uploaded" } }
        assertTrue(Regex("\"description\": \"Loose rock above the mine.\"[^\\]]*\"photos\": \\[\\{\"id\": \\d+, \"original\": \"${Backend.url}uploads/review/")
            .containsMatchIn(backend.call("GET", "/api/v2/trails/101/reviews/")))
        // The submit button now reads "Add Photos" and picks a second photo.
        val submit = form.findViewById<android.widget.Button>(R.id.review_submit)!!
        assertEquals("Add Photos", submit.text.toString())
        submit.performClick()
        val second = idleUntil { shadowOf(tab.activity).nextStartedActivityForResult }
        val photo2 = android.net.Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/8")
        shadowOf(tab.activity.contentResolver).registerInputStream(photo2, java.io.ByteArrayInputStream(byteArrayOf(5, 6, 7)))
        shadowOf(tab.activity).receiveResult(second.intent, android.app.Activity.RESULT_OK, Intent().setData(photo2))
        idleUntil { Regex("uploads/review/1/[^\"]*\", \"position\": 1").takeIf { it.containsMatchIn(backend.call("GET", "/api/v2/trails/101/reviews/")) } }
        // Back on the map, the expanded sheet lists the new review.
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { ((tab.fragment.viewModel.mapLiveState.value as? com.cyralor.app.ui.map.TrailSelected)?.reviews as? app.ui.state.LoadStateSuccess<*>)?.data
            ?.takeIf { r -> (r as List<*>).any { (it as app.trail.Review).description == "Loose rock above the mine." } } }
        click(tab.activity, "Engineer Pass")
        assertTrue("Loose rock above the mine." in sheetTexts(tab))
    }

    @Test
    fun aPhotoThatCannotGoUpShowsNothingAndLeavesTheReviewWithoutPhotos() {
        val tab = mapTab()
        val form = reviewForm(tab)
        fill(form, "Snow at the top.")
        form.findViewById<View>(R.id.review_submit)!!.performClick()
        val dialog = idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val picker = idleUntil { shadowOf(tab.activity).nextStartedActivityForResult }
        // The server is gone when the photo is picked: the upload fails, which the form only logs.
        val reviews = backend.call("GET", "/api/v2/trails/101/reviews/")
        backend.stop()
        val photo = android.net.Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/9")
        shadowOf(tab.activity.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(byteArrayOf(1, 2)))
        shadowOf(tab.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Review added", ShadowToast.getTextOfLatestToast())
        assertEquals("Add Photos", form.findViewById<android.widget.Button>(R.id.review_submit)!!.text.toString())
        assertTrue(Regex("\"description\": \"Snow at the top.\"[^\\]]*\"photos\": \\[\\]").containsMatchIn(reviews))
    }

    @Test
    fun onceATrailIsSelectedAMembersTapOnItsWaypointShowsTheWaypointsTitle() {
        backend.member("sam@example.com")
        signIn("sam@example.com", "scout-pass-2")
        val tab = mapTab()
        val trailhead = LatLng(37.97, -107.6)
        zoom(tab, engineerSummit, 9.0)
        // Before a trail is selected its waypoints are filtered out, so the tap finds the trail.
        touch(tab, trailhead)
        idleUntil { texts(tab.activity).takeIf { "Engineer Pass" in it && "Share" in it } }
        zoom(tab, trailhead, 9.0)
        touch(tab, trailhead)
        assertEquals("Mineral Point trailhead", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFilterSheetsStatusDifficultyAndCategoryReachTheTrailLayersOnceItCloses() {
        val tab = mapTab()
        zoom(tab, engineerSummit, 8.0)
        tab.fragment.requireView().findViewById<View>(R.id.filter_button)!!.performClick()
        val shown = idleUntil { texts(tab.activity).takeIf { "Reset" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Status", "Seasonal Closure", "Difficulty", "Easy", "Extreme", "Experiences", "Ghost Town")))
        val before = tab.map.style!!.getLayer("truck-moderate")!!.filter.toString()
        for (chip in listOf("Seasonal Closure", "Easy", "Ghost Town")) {
            click(tab.activity, chip)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // While the sheet is open the map keeps its filters.
        assertEquals(before, tab.map.style!!.getLayer("truck-moderate")!!.filter.toString())

        tab.activity.onBackPressedDispatcher.onBackPressed()
        val filter = idleUntil { tab.map.style!!.getLayer("truck-moderate")!!.filter.toString().takeIf { it != before } }
        assertTrue(filter, filter.contains("[\"==\",[\"get\",\"status\"],\"Seasonal Closure\"]"))
        assertTrue(filter, filter.contains("[\"in\",\"C4T\",[\"get\",\"cat_enc\"]]"))
        assertEquals("none", tab.map.style!!.getLayer("truck-easy")!!.visibility.value)
        idleUntil { texts(tab.activity).takeIf { "Reset" !in it } }
        // Engineer Pass is open, so a tap on it no longer finds a trail.
        touch(tab, engineerSummit)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue("Share" !in texts(tab.activity))
    }

    /** Whether the chip showing [text] is checked. */
    private fun checked(tab: MapTab, text: String): Boolean =
        StandInBackend.clickable(tab.activity, text).config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Selected) == true

    @Test
    fun theStatusFilterHoldsOneStatusAndResetPutsTheDefaultsBackSoClosingChangesNoLayer() {
        val tab = mapTab()
        tab.fragment.requireView().findViewById<View>(R.id.filter_button)!!.performClick()
        idleUntil { texts(tab.activity).takeIf { "Reset" in it } }
        val before = tab.map.style!!.getLayer("truck-moderate")!!.filter.toString()
        for (chip in listOf("Open", "Seasonal Closure", "Easy")) {
            click(tab.activity, chip)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(checked(tab, "Seasonal Closure"))
        assertTrue(!checked(tab, "Open") && !checked(tab, "Easy") && checked(tab, "Moderate"))

        click(tab.activity, "Reset")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(!checked(tab, "Seasonal Closure") && checked(tab, "Easy"))
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { texts(tab.activity).takeIf { "Reset" !in it } }
        assertEquals(app.ui.content.FilterOptions(), tab.fragment.viewModel.filterOptions.value)
        assertEquals(before, tab.map.style!!.getLayer("truck-moderate")!!.filter.toString())
        assertEquals("visible", tab.map.style!!.getLayer("truck-easy")!!.visibility.value)
    }

    private fun visibility(tab: MapTab, layer: String) = tab.map.style!!.getLayer(layer)!!.visibility.value

    @Test
    fun everyDifficultyUnpickedHidesEveryTrailLayerOnceTheSheetCloses() {
        val tab = mapTab()
        tab.fragment.requireView().findViewById<View>(R.id.filter_button)!!.performClick()
        idleUntil { texts(tab.activity).takeIf { "Reset" in it } }
        for (chip in listOf("Easy", "Moderate", "Difficult", "Severe", "Extreme")) {
            click(tab.activity, chip)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { texts(tab.activity).takeIf { "Reset" !in it } }
        assertEquals(listOf("none", "none", "visible"), listOf("truck-easy", "truck-extreme", "trail-highlight").map { visibility(tab, it) })
    }

    @Test
    fun theTrailTypeChipsHideTheTrailLayersOnceTheSheetClosesAndBringThemBackFiltered() {
        val tab = mapTab()
        tab.fragment.requireView().findViewById<View>(R.id.filter_button)!!.performClick()
        val shown = idleUntil { texts(tab.activity).takeIf { "Reset" in it } }
        // Dana's role lists the published types only (MapViewModel's result types), both on by default.
        assertTrue(shown.toString(), shown.containsAll(listOf("Trail Types", "Trail Guides", "Scout Routes")))
        assertTrue(shown.toString(), "Unpublished Trails" !in shown && "Unpublished Scout Routes" !in shown)
        assertTrue(checked(tab, "Trail Guides") && checked(tab, "Scout Routes"))
        val before = tab.map.style!!.getLayer("truck-moderate")!!.filter.toString()

        click(tab.activity, "Trail Guides")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(!checked(tab, "Trail Guides") && checked(tab, "Scout Routes"))
        assertEquals("visible", visibility(tab, "truck-moderate"))
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { visibility(tab, "truck-moderate").takeIf { it == "none" } }
        assertEquals(listOf("none", "none", "visible", "visible"),
            listOf("truck-easy", "trail-highlight", "scout-easy", "scout-highlight").map { visibility(tab, it) })
        assertEquals(setOf(app.ui.content.ScoutRoutesType.INSTANCE), tab.fragment.viewModel.filterOptions.value.multi)

        idleUntil { texts(tab.activity).takeIf { "Reset" !in it } }
        tab.fragment.requireView().findViewById<View>(R.id.filter_button)!!.performClick()
        idleUntil { texts(tab.activity).takeIf { "Reset" in it } }
        assertTrue(!checked(tab, "Trail Guides"))
        for (chip in listOf("Trail Guides", "Seasonal Closure")) {
            click(tab.activity, chip)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(checked(tab, "Trail Guides"))
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { visibility(tab, "truck-moderate").takeIf { it == "visible" } }
        val filter = tab.map.style!!.getLayer("truck-moderate")!!.filter.toString()
        assertTrue(filter, filter != before && filter.contains("[\"==\",[\"get\",\"status\"],\"Seasonal Closure\"]"))
        assertEquals("visible", visibility(tab, "trail-highlight"))
    }

    @Test
    fun aScoutsTrailTypeChipsListTheUnpublishedTypesOffByDefault() {
        signIn("sam@example.com", "scout-pass-2")
        val tab = mapTab()
        tab.fragment.requireView().findViewById<View>(R.id.filter_button)!!.performClick()
        val shown = idleUntil { texts(tab.activity).takeIf { "Reset" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Trail Guides", "Scout Routes", "Unpublished Trails", "Unpublished Scout Routes")))
        assertTrue(checked(tab, "Scout Routes") && !checked(tab, "Unpublished Trails") && !checked(tab, "Unpublished Scout Routes"))
        click(tab.activity, "Unpublished Trails")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(checked(tab, "Unpublished Trails"))
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { texts(tab.activity).takeIf { "Reset" !in it } }
        assertEquals(
            setOf(app.ui.content.TrailGuidesType.INSTANCE, app.ui.content.ScoutRoutesType.INSTANCE, app.ui.content.UnpublishedTrailsType.INSTANCE),
            tab.fragment.viewModel.filterOptions.value.multi,
        )
    }

    /** The map's search field (the first commit's "Search for trails" field). */
    private fun searchField(tab: MapTab) =
        nodes(tab.activity).last { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText) != null }

    private fun search(tab: MapTab, query: String) {
        searchField(tab).config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(query))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** [query] typed until the search lists [title]. */
    private fun searchLists(tab: MapTab, query: String, title: String) {
        search(tab, query)
        idleUntil { texts(tab.activity).takeIf { title in it } }
    }

    /** The search opened: a focus on the field. */
    private fun openSearch(tab: MapTab) {
        idleUntil { texts(tab.activity).takeIf { "Search for trails" in it } }
        searchField(tab).config[SemanticsActions.RequestFocus].action!!.invoke()
        idleUntil { tab.fragment.viewModel.sheetState.value as? com.cyralor.app.ui.map.SearchSheet }
    }

    @Test
    fun theMapsSearchBarListsTheServersMatchesAndAPickedTrailOpensOnTheMap() {
        val tab = mapTab()
        openSearch(tab)
        searchLists(tab, "bear", "Black Bear Pass")
        assertTrue("Engineer Pass" !in texts(tab.activity))
        click(tab.activity, "Black Bear Pass")
        idleUntil { texts(tab.activity).takeIf { "Share" in it && "Black Bear Pass" in it } }
        assertTrue(tab.map.style!!.getLayer("trail-highlight")!!.filter.toString().contains("[\"==\",[\"get\",\"pk\"],102]"))
    }

    @Test
    fun aSearchUnderThreeLettersAsksTheServerNothingAndAPickedScoutRouteOpensItsSheet() {
        val tab = mapTab()
        openSearch(tab)
        search(tab, "ke")
        // The search ends without a lookup: idle with the query, no results, and nothing asked of the server.
        idleUntil { Unit.takeIf { (tab.fragment.viewModel.sheetState.value as com.cyralor.app.ui.map.SearchSheet).search == app.search.IdleState("ke") } }
        assertTrue("keyword=ke " !in java.io.File("target/map-server.log").readText())

        searchLists(tab, "kenosha", "Kenosha Pass Loop")
        click(tab.activity, "Kenosha Pass Loop")
        idleUntil { texts(tab.activity).takeIf { "Share" in it && "Kenosha Pass Loop" in it } }
        assertEquals("[\"==\",[\"get\",\"pk\"],501]", tab.map.style!!.getLayer("scout-highlight")!!.filter.toString())
    }

    @Test
    fun backClosesTheSearchAndItsResults() {
        val tab = mapTab()
        openSearch(tab)
        searchLists(tab, "bear", "Black Bear Pass")
        tab.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { texts(tab.activity).takeIf { "Black Bear Pass" !in it } }
        assertEquals(null, tab.fragment.viewModel.sheetState.value)
    }

    /** The search field's icon buttons: the leading search/back icon, then the trailing clear button. */
    private fun fieldButtons(tab: MapTab) = searchField(tab).let { field ->
        nodes(tab.activity).filter { it.parent?.id == field.id && it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button }
    }

    @Test
    fun theClearButtonEmptiesTheQueryAndItsResultsAndTheBackIconClosesTheSearch() {
        val tab = mapTab()
        openSearch(tab)
        searchLists(tab, "bear", "Black Bear Pass")
        fieldButtons(tab).last().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { texts(tab.activity).takeIf { "Black Bear Pass" !in it && "Search for trails" in it } }
        assertEquals(app.search.IdleState(""), (tab.fragment.viewModel.sheetState.value as com.cyralor.app.ui.map.SearchSheet).search)

        fieldButtons(tab).first().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { Unit.takeIf { tab.fragment.viewModel.sheetState.value == null } }
    }

    /** The nodes of the map styles sheet (a modal bottom sheet: a dialog window of its own). */
    private fun sheetNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        val window = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return emptyList()
        fun find(v: View): androidx.compose.ui.platform.ViewRootForTest? = v as? androidx.compose.ui.platform.ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(window) ?: return emptyList()
        root.measureAndLayoutForTest()
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun sheetTexts(): List<String> =
        sheetNodes().flatMap { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } }

    /** A tap on the map label (its style's name) opens the map styles sheet. */
    private fun openStyles(tab: MapTab): List<String> {
        tab.fragment.requireView().findViewById<View>(R.id.label_map)!!.performClick()
        return idleUntil { sheetTexts().takeIf { "Satellite" in it } }
    }

    /** A tap on the style card that shows [title]. */
    private fun pickStyle(title: String) {
        sheetNodes().filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                    .any { c -> c.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == title } }
        }.last().config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The loaded style once it is [file] and the app's layers are on it again. */
    private fun styled(tab: MapTab, file: String) =
        idleUntil { tab.map.style?.takeIf { it.uri == Backend.url + file && it.isFullyLoaded && it.getLayer("follow_waypoints_text") != null } }

    private val landAndRoads = listOf("sma-blm", "boundary-blm-admin", "blm-roads")

    @Test
    fun theMapLabelOpensTheStylesAndBasicMapLoadsTheBasicStyleWithoutTheLandAndRoadLayersUnderTheAppsOwn() {
        val tab = mapTab()
        // Dana starts on the premium style, whose public-lands source gives the land and road layers.
        assertEquals(landAndRoads, tab.map.style!!.layers.map { it.id }.take(3))
        val shown = openStyles(tab)
        assertEquals(listOf("Map Styles", "Basic Map", "Available for free. Basic national lands shading.", "Upgrade to Access",
            "Ridgeway Maps™ All-Access", "Land management boundaries and shading.", "Satellite", "Aerial view with road labels."), shown)
        pickStyle("Basic Map")
        val style = styled(tab, "style.json")
        // The land and road layers went with the premium style; the trail, scout-route and waypoint layers come back
        // with the code's styling.
        assertEquals(listOf("trail-highlight", "truck-easy", "truck-moderate", "truck-difficult", "truck-severe",
            "truck-extreme", "scout-highlight", "scout-easy", "scout-moderate", "scout-difficult", "scout-severe", "scout-extreme",
            "follow_waypoints", "follow_waypoints_text", "member_only_points"), style.layers.map { it.id })
        assertEquals("[\"case\",[\"to-boolean\",[\"get\",\"is_featured\"]],\"#43a047\",\"#7E7E7E\"]", style.getLayer("truck-easy")!!.getProperty("line-color")!!.value.toString())
        assertEquals("[0.25, 1.5]", (style.getLayer("scout-easy")!!.getProperty("line-dasharray")!!.value as Array<*>).contentToString())
        assertEquals("rgba(221, 4, 37, 1.0)", style.getLayer("follow_waypoints")!!.getProperty("circle-color")!!.value.toString())
        // The sheet is gone and the map's state is back.
        idleUntil { Unit.takeIf { sheetTexts().isEmpty() && tab.fragment.viewModel.mapLiveState.value == null } }
    }

    @Test
    fun satelliteAddsTheLandAndRoadLayersBackUnderTheTrailScoutAndWaypointLayers() {
        val tab = mapTab()
        openStyles(tab)
        pickStyle("Basic Map")
        assertTrue(styled(tab, "style.json").layers.none { it.id in landAndRoads })
        openStyles(tab)
        pickStyle("Satellite")
        val style = styled(tab, "style-satellite-app.json")
        val ids = style.layers.map { it.id }
        assertEquals(landAndRoads + "trail-highlight", ids.take(4))
        assertTrue(ids.toString(), ids.containsAll(listOf("truck-extreme", "scout-extreme", "follow_waypoints", "follow_waypoints_text")))
        assertEquals("8.0", style.getLayer("blm-roads")!!.minZoom.toString())
    }

    @Test
    fun anUnpaidUsersPremiumStyleOpensThePaywallAndLeavesTheStyle() {
        val tab = mapTab()
        openStyles(tab)
        pickStyle("Basic Map")
        styled(tab, "style.json")
        assertTrue(openStyles(tab).contains("Upgrade to Access"))
        pickStyle("Ridgeway Maps™ All-Access")
        assertEquals(IapActivity::class.java.name, idleUntil { shadowOf(tab.activity).nextStartedActivity }.component!!.className)
        idleUntil { Unit.takeIf { sheetTexts().isEmpty() } }
        assertEquals(Backend.url + "style.json", tab.map.style!!.uri)
    }

    @Test
    fun aMembersPremiumStyleLoadsWithoutTheUpgradeRow() {
        backend.member("sam@example.com")
        signIn("sam@example.com", "scout-pass-2")
        val tab = mapTab()
        openStyles(tab)
        pickStyle("Basic Map")
        styled(tab, "style.json")
        assertTrue("Upgrade to Access" !in openStyles(tab))
        pickStyle("Ridgeway Maps™ All-Access")
        assertEquals(landAndRoads, styled(tab, "style-premium.json").layers.map { it.id }.take(3))
        assertEquals(null, shadowOf(tab.activity).nextStartedActivity)
    }

    /** "Navigation Options" on the open sheet, then the directions dialog's item [which]. */
    private fun directionsTo(tab: MapTab, which: Int): List<String> {
        click(tab.activity, "Navigation Options")
        val dialog = idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = dialog.listView
        val items = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        list.performItemClick(null, which, which.toLong())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return items
    }

    @Test
    fun aTrailsNavigationOptionsOfferItsTrailheadAndTrailendAndAPickOpensGoogleMapsThere() {
        val tab = engineerPassSheet()
        loaded(tab)
        idleUntil { texts(tab.activity).takeIf { "Navigation Options" in it } }
        // Without Google Maps on the device a pick starts nothing.
        assertEquals(listOf("Trailhead", "Trailend"), directionsTo(tab, 0))
        assertEquals(null, shadowOf(tab.activity).nextStartedActivity)

        val maps = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:0,0?q=38.0,-107.49(Waypoint)&z=10")).setPackage("com.google.android.apps.maps")
        shadowOf(tab.activity.packageManager).addResolveInfoForIntent(maps, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" }
        })
        directionsTo(tab, 1)
        val started = shadowOf(tab.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("com.google.android.apps.maps", started.`package`)
        assertEquals("geo:0,0?q=38.0,-107.49(Waypoint)&z=10", started.dataString)
    }

    /**
     * The app's own email sign-in from its start (the launcher, "Get Started", the chooser's "Log in", the
     * login form; the lists API takes the token it stores), then MainActivity as the sign-in opens it.
     */
    private fun launcherSignIn(email: String, password: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.cyralor.app.androidx-startup")
        backend.online()
        val welcome = Robolectric.buildActivity(com.cyralor.app.ui.welcome.WelcomeActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val auth = Robolectric.buildActivity(com.cyralor.app.ui.auth.AuthActivity::class.java,
            idleUntil { shadowOf(welcome).nextStartedActivity }).setup().get()
        idleUntil { texts(auth).takeIf { "Get Started" in it } }
        click(auth, "Get Started")
        val chooser = idleUntil { auth.supportFragmentManager.findFragmentByTag("SignUpOrLoginFragment")?.view }
        (chooser.tag as app.databinding.ProgressActionBaseBinding).titleText.performClick()
        val form = idleUntil { auth.supportFragmentManager.findFragmentByTag("LoginFragment")?.view }.tag as app.databinding.AuthFormBaseBinding
        form.tietInput.setText(email)
        (form as app.databinding.AuthFormBinding).confirmField.setText(password)
        form.btnAction.performClick()
        signedIn = true
        return Robolectric.buildActivity(MainActivity::class.java, idleUntil { shadowOf(auth).nextStartedActivity }).setup().also { main = it }.get()
    }

    /** Dana signed in from the launcher; the Lists tab's first sync stores the lists API's user and her lists; then the Map tab. */
    private fun danasMapWithHerLists(): MapTab = mapTab(danasLists())

    /**
     * On Dana's open, expanded sheet: its saved row ("Not in your lists") opens the list picker, where she checks
     * "Favorites" and taps Done; the server's lists then show [entry] and the row reads "Saved to a list".
     */
    private fun addToFavorites(tab: MapTab, entry: Regex) {
        idleUntil { sheetTexts(tab, "Not in your lists").takeIf { "Not in your lists" in texts(tab.activity) } }
        click(tab.activity, "Not in your lists")
        idleUntil { sheetTexts().takeIf { "Favorites" in it } }
        fun tap(text: String) = sheetNodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                .any { c -> c.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        tap("Favorites")
        tap("Done")
        val token = Regex("\"access\": ?\"([^\"]*)\"").find(backend.call("POST", "/api/v2/token/",
            body = """{"email":"dana@example.com","password":"trail-pass-1"}"""))!!.groupValues[1]
        idleUntil { backend.call("GET", "/api/v2/lists/sync/all/", token).takeIf { entry.containsMatchIn(it) } }
        idleUntil { sheetTexts(tab, "Saved to a list").takeIf { "Saved to a list" in it } }
    }

    /**
     * Add to a list: signed in from the launcher, Dana opens Black Bear Pass's sheet from the search (her seeded
     * "Favorites" already holds Engineer Pass) and expands it; a tap on its
     * saved row ("Not in your lists") opens the list picker over her lists, where she checks "Favorites" and taps
     * Done. The entry reaches the server's list and the row reads "Saved to a list".
     */
    @Test
    fun theSavedRowsPickerAddsTheTrailToAListOnTheServer() {
        val tab = danasMapWithHerLists()
        openSearch(tab)
        searchLists(tab, "bear", "Black Bear Pass")
        click(tab.activity, "Black Bear Pass")
        idleUntil { texts(tab.activity).takeIf { "Share" in it && "Black Bear Pass" in it } }
        loaded(tab)
        click(tab.activity, "Black Bear Pass")
        addToFavorites(tab, Regex("\"id\": ?102\\b"))
    }

    /**
     * The scout route sheet (ContentLayout): Sam, signed in from the launcher, taps Kenosha Pass Loop on the map; its
     * sheet shows the route's name and, expanded, the server's facts (the seed's road condition, difficulty, reviews).
     * The members' overlay opens the route's actions; "Ask a Question" (MultiLambda kind 19) writes to support.
     */
    @Test
    fun aTapOnAScoutRouteOpensItsRouteSheetWithTheServersFactsAndTheMembersActions() {
        backend.member("sam@example.com")
        val launched = launcherSignIn("sam@example.com", "scout-pass-2")
        val tab = mapTab(launched)
        tapRoute(tab, LatLng(39.41, -105.76), "Kenosha Pass Loop")
        loaded(tab)
        // Its Navigation Options offer the route's start and end; a pick opens Google Maps at the end.
        val maps = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:0,0?q=39.38,-105.7(Waypoint)&z=10")).setPackage("com.google.android.apps.maps")
        shadowOf(tab.activity.packageManager).addResolveInfoForIntent(maps, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" }
        })
        assertEquals(listOf("Trailhead", "Trailend"), directionsTo(tab, 1))
        val started = shadowOf(tab.activity).nextStartedActivity
        assertEquals("com.google.android.apps.maps", started.`package`)
        assertTrue(started.dataString, started.dataString!!.startsWith("geo:0,0?q=39.38,-105.7("))
        click(tab.activity, "Kenosha Pass Loop")
        val shown = sheetTexts(tab)
        assertTrue(shown.toString(), shown.containsAll(listOf("Kenosha Pass Loop", "Colorado", "Difficulty", "Easy", "Length", "12.20 mi",
            "Highest Elevation", "10,000 ft.", "Road Condition", "Graded dirt", "Community Consensus", "Rated: 4/5", "Aspens turning.")))
        fun byDescription(d: String) = nodes(tab.activity).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }
                .flatten().any { c -> c.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty().contains(d) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        byDescription("Route actions")
        idleUntil { texts(tab.activity).takeIf { "Ask a Question" in it } }
        click(tab.activity, "Ask a Question")
        val mail = idleUntil { shadowOf(tab.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Trail question", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * Add to a list from the scout route sheet: Dana, signed in from the launcher with her lists synced, taps Behind the
     * Rocks Spur on the map and expands its sheet; its saved row opens the list picker, where she checks "Favorites":
     * the route's entry reaches the server's list and the row reads "Saved to a list".
     */
    @Test
    fun theRouteSheetsSavedRowAddsTheScoutRouteToAListOnTheServer() {
        val tab = danasMapWithHerLists()
        tapRoute(tab, LatLng(38.45, -109.5), "Behind the Rocks Spur")
        loaded(tab)
        click(tab.activity, "Behind the Rocks Spur")
        addToFavorites(tab, Regex(": ?502\\b"))
    }

    /** Dana signed in from the launcher, on the Lists tab: its first sync stores the lists API's user and her lists. */
    private fun danasLists(): MainActivity = launcherSignIn("dana@example.com", "trail-pass-1").also { launched ->
        backend.reportOnline()
        idleUntil { texts(launched).takeIf { "Lists" in it } }
        tapUntil(launched, "Lists", "Favorites")
    }

    /** A tap on [text], then the screen until it shows [shows]. */
    private fun tapUntil(activity: MainActivity, text: String, shows: String) {
        click(activity, text)
        idleUntil { texts(activity).takeIf { shows in it } }
    }

    /**
     * A list viewed on the map: signed in from the launcher, Dana opens her "Favorites" (Engineer Pass, trail 101,
     * and scout route 501) from the Lists tab and taps "View on Map": the map opened for the list loads its entries
     * (LoadFolderEntriesCoroutine) and MultiLambda kind 20 narrows the trail layers to the list's trail.
     */
    @Test
    fun viewOnMapNarrowsTheTrailLayersToTheListsTrails() {
        val launched = danasLists()
        tapUntil(launched, "Favorites", "View on Map")
        click(launched, "View on Map")
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragment = idleUntil { all(launched.supportFragmentManager.fragments).filterIsInstance<MapFragment>()
            .firstOrNull { it.view != null && "OpenFolder" in it.arguments?.getString("args").orEmpty() } }
        val field = MapFragment::class.java.getDeclaredField("map").apply { isAccessible = true }
        val map = idleUntil { field.get(fragment) as MapboxMap? }
        idleUntil { fragment.viewModel.mapLiveState.value as? com.cyralor.app.ui.map.FolderMode }
        // The code keeps every Fill entry's id for the trail guides (Engineer Pass's 101 and the route's 501).
        val filter = idleUntil { map.style?.getLayer("truck-moderate")?.filter?.toString()?.takeIf { "pk" in it } }
        assertTrue(filter, filter.contains("[\"in\",[\"get\",\"pk\"],[\"literal\",[101,501]]]"))
        // The camera frames the list's bounds ([[-107.65, 37.96], [-105.68, 39.43]]).
        val target = idleUntil { map.cameraPosition.target!!.takeIf { it.latitude > 38.5 } }
        assertEquals(38.695, target.latitude, 0.05)
        assertEquals(-106.665, target.longitude, 0.05)
    }

    /**
     * A tapped scout route's selection is filled by the first commit's launcher and updaters (openScoutRoute):
     * Dana has not upvoted Kenosha Pass Loop (the server's vote answers 404), so FlagUpdater puts false in its slot.
     */
    @Test
    fun aTappedScoutRoutesSelectionHoldsTheServersUpvoteAnswer() {
        val tab = mapTab()
        tapRoute(tab, LatLng(39.41, -105.76), "Kenosha Pass Loop")
        val selected = idleUntil { (tab.fragment.viewModel.mapLiveState.value as? com.cyralor.app.ui.map.ScoutRouteSelected)?.takeIf { it.upvoted != app.ui.state.LoadStateEmpty } }
        assertEquals(app.ui.state.LoadStateSuccess(false), selected.upvoted)
    }
}

package com.cyralor.app

import android.content.Intent
import android.location.Location
import android.content.ContextWrapper
import android.net.ConnectivityManager
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.data.entities.DBTrail
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.navigation3.hostGraphs
import com.cyralor.app.StandInBackend.Companion.click
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.cyralor.app.StandInBackend.Companion.nodes
import com.cyralor.app.StandInBackend.Companion.texts
import com.google.android.gms.location.LocationServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The Home tab's feed and the trail search, signed in against the backend stand-in. */
// A tall screen, so that the whole feed is laid out.
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var backend: StandInBackend
    private lateinit var token: String
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        backend = StandInBackend("home-server.log")
        token = backend.signIn("dana@example.com", "trail-pass-1")
    }

    @After
    fun stop() {
        // Closed as the user leaves it, so its view models' work ends with the test.
        main?.pause()?.stop()?.destroy()
        backend.stop()
    }

    /** MainActivity on its Home tab, with the device at Ouray (near the seeded San Juan trails). */
    private fun home(): MainActivity {
        LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication())
            .setMockLocation(Location("gps").apply { latitude = 38.0; longitude = -107.67 })
        return Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().also { main = it }.get()
            .also { backend.reportOnline() }
    }

    @Test
    fun theFeedShowsTheServersSectionsAtTheLocation() {
        val activity = home()
        idleUntil { texts(activity).takeIf { "Engineer Pass" in it && "Summer passes are opening" in it && "Hell's Revenge" in it } }
        val shown = texts(activity)
        listOf("From the Summit Ridge Team", "Nearby Trails", "Recent Reviews", "Nearby Camping", "Black Bear Pass")
            .forEach { assertTrue("$it in $shown", it in shown) }
    }

    /** The feed's trail sections draw their trails through FilterToggleContent: a tap on a trail opens the map on it. */
    @Test
    fun aNearbyTrailOfTheFeedOpensTheMapOnIt() {
        val activity = home()
        idleUntil { texts(activity).takeIf { "Nearby Trails" in it && "Black Bear Pass" in it } }
        click(activity, "Black Bear Pass")
        val args = idleUntil { navController(activity).currentBackStackEntry?.arguments?.getString("args")?.takeIf { "OpenTrail" in it } }
        assertTrue(args, "102" in args)
        assertTrue(route(activity).startsWith("map_screen"))
    }

    /** The open search field of the screen (the home's search bar opens the home search screen). */
    private fun searchField(activity: MainActivity) =
        nodes(activity).last { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    private fun type(activity: MainActivity, query: String) {
        searchField(activity).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
    }

    /** Home's search, opened from its field, with "bear" typed and its match listed. */
    private fun searchedBear(): MainActivity {
        val activity = home()
        idleUntil { texts(activity).takeIf { "Summer passes are opening" in it } }
        searchField(activity).config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { route(activity).takeIf { it == "home/search_screen" } }
        type(activity, "bear")
        idleUntil { texts(activity).takeIf { "Black Bear Pass" in it } }
        return activity
    }

    @Test
    fun aSearchFromHomeListsTheServersMatchesAndAPickedOneOpensTheMapOnIt() {
        val activity = searchedBear()
        assertFalse("Engineer Pass" in texts(activity))
        // The open bar's results are laid out under its field, a row tall.
        val field = searchField(activity).boundsInRoot
        val match = nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Black Bear Pass" } }.boundsInRoot
        assertTrue("$match under $field", match.top >= field.bottom && match.height > 0 && field.height < 400)
        click(activity, "Black Bear Pass")
        val args = idleUntil { navController(activity).currentBackStackEntry?.arguments?.getString("args")?.takeIf { "102" in it } }
        assertTrue(args, "OpenTrail" in args)
        assertTrue(route(activity).startsWith("map_screen"))
        // The map acts on its arguments once its style loads: the trail's sheet opens.
        idleUntil { texts(activity).takeIf { "Share" in it && "Black Bear Pass" in it } }
    }

    /** The texts of the open sheet's list, its items scrolled to one by one until [text] shows. */
    private fun scrollTo(activity: MainActivity, text: String) {
        for (i in 0 until 60) {
            if (text in texts(activity)) return
            val list = nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isFailure) break
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        assertTrue("$text in ${texts(activity)}", text in texts(activity))
    }

    @Test
    fun aSearchedTrailsDetailsSwitchTheirSectionTabs() {
        val activity = searchedBear()
        click(activity, "Black Bear Pass")
        idleUntil { texts(activity).takeIf { "Share" in it && "Black Bear Pass" in it } }
        // The summary card expands the sheet to the details, once they have loaded (the consensus shows then).
        idleUntil { click(activity, "Black Bear Pass"); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            texts(activity).takeIf { "Community Consensus" in it || "Route Information" in it } }
        // The route description above the tabs: the first commit's expandable text (AppHelpers.searchBar).
        scrollTo(activity, "One-way descent into Telluride.")
        // The section tabs (ChipListLambda kind 1) show their titles upper-cased; "CAMPING" shows the camping text.
        scrollTo(activity, "TRAIL VIDEO")
        assertTrue("CAMPING" in texts(activity))
        click(activity, "CAMPING")
        // The tab row (AbstractValueDecoder.SegmentedTabRow) marks the tapped tab, and only it.
        idleUntil { StandInBackend.clickable(activity, "CAMPING").config.getOrNull(SemanticsProperties.Selected)?.takeIf { it } }
        assertEquals(false, StandInBackend.clickable(activity, "WAYPOINTS").config.getOrNull(SemanticsProperties.Selected))
        scrollTo(activity, "Lodging in Telluride.")
    }

    /**
     * The sheet's header, the first commit's PressableModifier kind 0 (TrailRows.trailRow as the details list's first
     * item): the trail's photo opens the full-screen gallery (ActionLambda kind 5 hands the photos on at the first),
     * and Close hides the sheet.
     */
    @Test
    fun aSearchedTrailsHeaderOpensItsPhotoInTheGalleryAndCloses() {
        val activity = searchedBear()
        click(activity, "Black Bear Pass")
        idleUntil { texts(activity).takeIf { "Share" in it && "Close" in it && "Black Bear Pass" in it } }
        // The header's photo (120 by 80 dp), a clickable without text.
        val photo = idleUntil {
            nodes(activity).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
                    n.size.width > 0 && n.size.width * 2 == n.size.height * 3
            }
        }
        photo.config[SemanticsActions.OnClick].action!!.invoke()
        val gallery = idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        gallery.dismiss()
        click(activity, "Close")
        idleUntil { texts(activity).takeIf { "Share" !in it } }
    }

    private fun navController(activity: MainActivity) =
        hostGraphs.keys.first { generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === activity } }

    private fun route(activity: MainActivity) = navController(activity).currentDestination?.route.orEmpty()

    /** The "Delete" of the announcement card titled [title]. */
    private fun deleteAnnouncement(activity: MainActivity, title: String) {
        val card = StandInBackend.clickable(activity, title)
        generateSequence(listOf(card)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Delete" } }
            .let { label -> StandInBackend.nodes(activity).last { it.id == label.parent!!.id } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun anAnnouncementOpensItsPageOrTrailAndADeleteReachesTheServer() {
        val activity = home()
        idleUntil { texts(activity).takeIf { "Engineer Pass is open" in it && "Engineer Pass" in it } }

        click(activity, "Summer passes are opening")
        val page = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.org/news/passes", page.dataString)
        assertTrue(Regex("\"id\": 1,[^}]*\"read_at\": \"").containsMatchIn(backend.call("GET", "/api/v2/announcements/", token)))

        deleteAnnouncement(activity, "Offline maps for Utah updated")
        idleUntil { texts(activity).takeIf { "Offline maps for Utah updated" !in it && "Engineer Pass is open" in it } }
        assertFalse("Offline maps for Utah updated" in backend.call("GET", "/api/v2/announcements/", token))

        click(activity, "Engineer Pass is open")
        val args = idleUntil { navController(activity).currentBackStackEntry?.arguments?.getString("args")?.takeIf { "OpenTrail" in it } }
        assertTrue(args, "101" in args)
    }

    @Test
    fun withTheServerGoneADeleteFailsAndTheSectionsOfferARetry() {
        val activity = home()
        idleUntil { texts(activity).takeIf { "Summer passes are opening" in it } }
        backend.stop()
        deleteAnnouncement(activity, "Summer passes are opening")
        idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Failed to delete announcement" } }
        // The refresh after the delete finds no server: each section offers to load again.
        idleUntil { texts(activity).takeIf { "Failed to load nearby trails" in it && "Tap to retry" in it } }
        assertTrue("Failed to load announcements" in texts(activity))
        // With the server back, a tap on the row loads the feed again.
        backend = StandInBackend("home-server.log")
        click(activity, "Failed to load nearby trails")
        idleUntil { texts(activity).takeIf { "Engineer Pass" in it && "Failed to load nearby trails" !in it } }
    }

    @Test
    fun aShortQueryLooksNothingUpAQueryWithoutMatchSaysSoAndBackReturnsHome() {
        val activity = home()
        // The collapsed bar shows its hint.
        idleUntil { texts(activity).takeIf { "Search for trails" in it } }
        searchField(activity).config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { route(activity).takeIf { it == "home/search_screen" } }
        type(activity, "ab")
        repeat(20) { idleUntil { Unit } }
        assertFalse("keyword=ab " in File("target/home-server.log").readText())
        assertFalse("No results" in texts(activity))
        type(activity, "zzz")
        idleUntil { texts(activity).takeIf { "No results" in it } }
        // Back closes the search and returns Home.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { route(activity).takeIf { it == "home_screen" } }
    }

    @Test
    fun offlineTheSearchFindsTheStoredTrails() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val trail = backend.call("GET", "/api/v2/trails/102/?is_mobile=true&revision=2", token)
        runBlocking<Unit> {
            ((app.d() as AppComponent2).database.get() as AppDatabase).offlineAreaDao()
                .insertAll(DBTrail(102, "Black Bear Pass", 6, "CO", false, false, trail))
        }
        val activity = home()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        searchField(activity).config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { route(activity).takeIf { it == "home/search_screen" } }
        type(activity, "black")
        idleUntil { texts(activity).takeIf { "Black Bear Pass" in it } }
        assertFalse("keyword=black" in File("target/home-server.log").readText())
    }
}

/*
 * Robolectric tests that drive MainActivity through its Compose UI and its intents. They check tab
 * switching, deep-link routing into the map, the onboarding sheet and the offline notice on the
 * home feed. Every test first runs signIn, which grants permissions, starts androidx.startup's
 * initializers, and stores a user and tokens through SecureSessionStore. The helpers find the
 * Compose root view and flatten its unmerged semantics tree, so tests can click and read tabs by
 * label and selected state. To observe a route, a test starts an undispatched coroutine on
 * MainViewModel.directionFlow before sending an intent, then pumps the main looper.
 */
package com.cyralor.app

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import app.map.layers.SecureSessionStore
import app.nav.dest.RouteDirection
import app.trail.User
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.MapViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.google.android.gms.location.LocationServices
import android.location.Location
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Recreated before each test. Tests read its prefs to check the deep-link keys the activity
     * stores or clears.
     */
    private lateinit var session: SecureSessionStore

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        // Once granted, permission checks made by the code under test report these permissions as
        // granted.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // Robolectric creates manifest providers only on demand: start androidx.startup's as the device would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyralor.app.androidx-startup")
        session = SecureSessionStore(app)
        // The activity must read this user back: the first test expects its id, 7, from
        // activity.preferences.
        session.setCurrentUser(Gson().fromJson(
            """{"id":7,"uuid":"3f2a8f0e-5b1c-4d6e-9a7b-1c2d3e4f5a6b","name":"Dana","email":"dana@example.com",
               "access_type":"USER"}""",
            User::class.java
        ))
        // apply() updates the in-memory SharedPreferences at once, so the tokens are visible
        // before the activity starts.
        session.prefs.edit().putString("ACCESS_V2_TOKEN", "access").putString("REFRESH_V2_TOKEN", "refresh").apply()
    }

    /**
     * setup() runs create, start, postCreate and resume, and makes the activity visible. idle()
     * then lets posted work and composition settle.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().also { idle() }

    /**
     * Five passes is a fixed count, not "until empty": each pass can post more work for the next
     * one.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper() }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        // Depth-first search for the first view that implements ViewRootForTest, which is the
        // Compose host inside the content view.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! makes the test fail here if no Compose host exists.
        val root = find(activity.findViewById<View>(android.R.id.content)!!)!!
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        // The unmerged tree keeps text nodes separate from the clickable parents they would merge
        // into. walk lists every node in pre-order.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun texts(activity: MainActivity) =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable tab item whose subtree shows [label]. */
    private fun tab(activity: MainActivity, label: String): SemanticsNode = nodes(activity).first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Selected) != null &&
            generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                .any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    }

    @Test
    fun showsTheFiveTabsAndATabClickSwitchesTheDestination() {
        val activity = start().get()
        assertEquals(7, activity.preferences.getCurrentUser()!!.id)
        val labels = texts(activity)
        listOf("Home", "Map", "Lists", "Offline", "Profile").forEach { assertTrue("$it in $labels", it in labels) }
        // On a fresh start, Home is expected to be the selected tab.
        assertEquals(true, tab(activity, "Home").config[SemanticsProperties.Selected])
        assertEquals(false, tab(activity, "Offline").config[SemanticsProperties.Selected])

        // Invokes the semantics click action directly instead of a touch event. The action lambda
        // is nullable, hence the !!.
        tab(activity, "Offline").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(true, tab(activity, "Offline").config[SemanticsProperties.Selected])
        assertEquals(false, tab(activity, "Home").config[SemanticsProperties.Selected])
    }

    @Test
    fun aTrailLinkOpensTheMapOnThatTrailAndClearsTheStoredDeepLink() {
        val controller = start()
        val activity = controller.get()
        // These keys are stored before the link arrives; the test expects handling the link to
        // remove both.
        session.prefs.edit().putInt("DEEPLINK_TRAIL_ID", 55).putString("DEEPLINK_SW_BOUNDS", "1.0|2.0").apply()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // UNDISPATCHED runs the body at once, up to its first suspension. first() is therefore
        // already collecting before newIntent sends the intent, so an emission that is not
        // replayed still reaches it.
        val emitted = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { viewModel.directionFlow.first() }

        // The link carries the trail id 42 followed by a further path segment; the test expects 42
        // to reach the route.
        controller.newIntent(Intent().putExtra("EXTRA_URL", "https://cyralor.app/trails/42/photos"))
        idle()

        // getCompleted throws if nothing has been emitted, so a missing route fails the test here.
        val route = (emitted.getCompleted() as RouteDirection).route
        // The route's args are URL-encoded, so the route is decoded before looking for the id.
        assertTrue(route, route.startsWith("map_screen?args=") && "42" in android.net.Uri.decode(route))
        assertFalse(session.prefs.contains("DEEPLINK_TRAIL_ID"))
        assertFalse(session.prefs.contains("DEEPLINK_SW_BOUNDS"))
        assertEquals(true, tab(activity, "Map").config[SemanticsProperties.Selected])
    }

    @Test
    fun aTrailIdBeyondIntIsLoggedAndOpensNothing() {
        val controller = start()
        val activity = controller.get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val emitted = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { viewModel.directionFlow.first() }
        val logged = mutableListOf<Pair<String?, Throwable?>>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += tag to t }
        }
        Timber.plant(tree)
        try {
            // 99999999999 is larger than Int.MAX_VALUE (2147483647), so parsing it as an Int
            // throws NumberFormatException. The test expects that exception to be logged with the
            // tag MainActivity and no route to be emitted.
            controller.newIntent(Intent().putExtra("EXTRA_URL", "https://cyralor.app/trails/99999999999"))
            idle()
        } finally {
            // Planted trees are global to Timber, so the tree is removed in finally even if the
            // intent fails.
            Timber.uproot(tree)
        }

        assertTrue("$logged", logged.any { it.first == "MainActivity" && it.second is NumberFormatException })
        assertFalse(emitted.isCompleted)
        // Cancelling stops the GlobalScope job from outliving the test while it waits for an
        // emission.
        emitted.cancel()
        assertEquals(true, tab(activity, "Home").config[SemanticsProperties.Selected])
    }

    @Test
    fun trailAndScoutRouteExtrasAndABadgeLinkOpenTheMapOnTheirId() {
        val controller = start()
        val viewModel = ViewModelProvider(controller.get())[MainViewModel::class.java]
        val routes = mutableListOf<String>()
        // launch collects every emission, not just the first, and decodes each route for the
        // substring checks below.
        val collecting = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.directionFlow.collect { routes += android.net.Uri.decode((it as RouteDirection).route) }
        }
        controller.newIntent(Intent().putExtra("EXTRA_TRAIL_ID", 31))
        idle()
        controller.newIntent(Intent().putExtra("EXTRA_SCOUT_ROUTE_ID", 32))
        idle()
        // Exactly one route is expected for each of the two extras.
        assertEquals(routes.toString(), 2, routes.size)
        assertTrue(routes[0], routes[0].startsWith("map_screen?args=") && "OpenTrail" in routes[0] && "31" in routes[0])
        assertTrue(routes[1], routes[1].startsWith("map_screen?args=") && "OpenScout" in routes[1] && "32" in routes[1])

        // A badge-of-honor link keeps its trail id for onResume to open.
        controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://cyralor.app/badge-of-honor?trail_id=33")))
        assertEquals(33, session.prefs.getInt("DEEPLINK_TRAIL_ID", 0))
        assertTrue(session.prefs.getBoolean("DEEPLINK_BOH_ENABLED", false))
        // Pausing and resuming runs onResume, which is expected to open the stored trail and clear
        // the key.
        controller.pause().resume()
        idle()
        collecting.cancel()
        assertEquals(routes.toString(), 3, routes.size)
        assertTrue(routes[2], routes[2].startsWith("map_screen?args=") && "OpenTrail" in routes[2] && "33" in routes[2])
        assertFalse(session.prefs.contains("DEEPLINK_TRAIL_ID"))
    }

    @Test
    fun aBadgeLinkWhileTheAppRunsReachesTheRunningMainActivity() {
        val controller = start()
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://cyralor.app/badge-of-honor?trail_id=34"))
        // As Android delivers the link while MainActivity is on top: to its onNewIntent in the singleTop launch
        // mode, to a new MainActivity in the standard one.
        val target = controller.get().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        if (target.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) controller.newIntent(link)
        else Robolectric.buildActivity(MainActivity::class.java, link).setup()
        // Whichever path delivered the link, the trail id must be stored.
        assertEquals(34, session.prefs.getInt("DEEPLINK_TRAIL_ID", 0))
    }

    @Test
    fun theMapTabShowsTheMapFragmentWithItsViewModel() {
        val activity = start().get()
        tab(activity, "Map").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Recursive, so a MapFragment nested in another fragment's child manager is found too.
        // single() demands exactly one.
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val map = all(activity.supportFragmentManager.fragments).filterIsInstance<MapFragment>().single()
        assertTrue(map.isResumed)
        // Compares the exact runtime class, so a subclass would fail.
        assertEquals(MapViewModel::class.java, map.viewModel.javaClass)
    }

    /** The nodes of the sheet over the screen (a modal sheet is a dialog window of its own), none while none shows. */
    private fun sheet(): List<SemanticsNode> {
        // Only the most recent dialog is checked, and only while it is showing. A dismissed sheet
        // yields an empty list.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(dialog.window!!.decorView) ?: return emptyList()
        // Measures and lays out pending changes so the semantics tree reflects the latest
        // composition.
        root.measureAndLayoutForTest()
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun sheetTexts() = sheet().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun onTheFirstStartTheOnboardingPagesShowAndDoneOnTheLastPageKeepsThemAway() {
        val controller = start()
        // The lambda yields null until the first page's text shows, and yields the texts after
        // that.
        idleUntil { sheetTexts().takeIf { "Onboarding page 1" in it } }
        // Three clicks on Continue move from page 1 to page 4, and each one waits for the next
        // page's text.
        for (next in listOf("Onboarding page 2", "Onboarding page 3", "Onboarding page 4")) {
            // Matches a clickable node whose direct child shows Continue, which differs from
            // tab()'s any-depth search. last picks the final match in pre-order.
            sheet().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil { sheetTexts().takeIf { next in it } }
        }
        sheet().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Done" } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // true once no sheet shows, null until then.
        idleUntil { sheet().isEmpty().takeIf { it } }
        // A full teardown, so the next start is a new activity reading the same app prefs.
        controller.pause().stop().destroy()

        // The app's onboarding was seen: a new start shows the tabs without it.
        val activity = start().get()
        // The check is for absence, so it waits a fixed real time (20 passes of 25 ms) to give a
        // sheet the chance to appear.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        assertTrue(sheetTexts().toString(), sheet().isEmpty())
        assertTrue("Home" in texts(activity))
    }

    @Test
    fun withoutANetworkTheHomeFeedSaysSoUntilTheNetworkIsUp() {
        val backend = StandInBackend("main-server.log")
        try {
            backend.signIn("dana@example.com", "trail-pass-1")
            LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication())
                .setMockLocation(Location("gps").apply { latitude = 38.0; longitude = -107.67 })
            // No network callback has reported yet: the network monitor says the connection is lost.
            val activity = start().get()
            // Both the offline notice and the feed content must show together.
            idleUntil { StandInBackend.texts(activity).takeIf { "No internet connection" in it && "Engineer Pass is open" in it } }
            // After the backend reports the network as up, the notice must go while the feed
            // stays.
            backend.reportOnline()
            idleUntil { StandInBackend.texts(activity).takeIf { "No internet connection" !in it && "Engineer Pass is open" in it } }
        } finally {
            // Stopped in finally so the backend does not outlive a failing test.
            backend.stop()
        }
    }
}

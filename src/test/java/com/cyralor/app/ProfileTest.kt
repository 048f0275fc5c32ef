package com.cyralor.app

import android.content.Intent
import com.cyralor.app.StandInBackend.Companion.click
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.cyralor.app.StandInBackend.Companion.texts
import com.cyralor.app.ui.welcome.WelcomeActivity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import android.widget.TextView
import app.map.layers.SecureSessionStore
import com.cyralor.app.ui.auth.AuthActivity
import java.io.File
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.state.ToggleableState
import com.cyralor.app.data.entities.DBOfflineArea
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import kotlinx.coroutines.runBlocking
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.ui.subscription.IapActivity
import app.auth2.AuthStateManager
import app.auth2.AuthValidity
import androidx.fragment.app.Fragment
import android.os.SystemClock
import android.view.MotionEvent
import com.cyralor.app.gaiagps.GaiaAuthenticationActivity
import com.cyralor.app.ui.map.MapFragment
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.VectorSource

/** The Profile tab: the profile, settings, log out and delete account, the paywall, the help centre and Gaia GPS. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var backend: StandInBackend
    private lateinit var token: String
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        backend = StandInBackend("profile-server.log")
        token = backend.signIn("dana@example.com", "trail-pass-1")
        // Animations off, as on a test device: the indeterminate progress bars (a profile being loaded or
        // saved) would otherwise ask for frames without end.
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        backend.stop()
    }

    /** The launcher, then MainActivity as it starts it, then a tap on the Profile tab. */
    private fun profileTab(): MainActivity = launched().also { click(it, "Profile") }

    /** The launcher, then MainActivity as it starts it, once its tabs show. */
    private fun launched(): MainActivity {
        // WorkManager as the app configures it (its worker factory), so the launcher's start-up work
        // (AppInitWorker: the user's profile and the store's offering) runs in this app.
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        val toMain = idleUntil { shadowOf(welcome).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().also { main = it }.get()
        backend.reportOnline()
        idleUntil { texts(activity).takeIf { "Profile" in it } }
        return activity
    }

    /** The Compose nodes of the dialog shown last (a Compose Dialog has its own window). */
    private fun dialogNodes(): List<SemanticsNode> {
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        fun find(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList())
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        for (root in find(dialog.window!!.decorView)) {
            root.measureAndLayoutForTest()
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        return all
    }

    private fun dialogClick(text: String) = dialogNodes().last { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                .any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun dialogType(text: String) = dialogNodes().last { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** The user as the server keeps it. */
    private fun me(): JsonObject = Gson().fromJson(backend.call("GET", "/api/v2/users/me/mobile/", token), JsonObject::class.java)
        .let { it["user"]?.asJsonObject ?: it }

    @Test
    fun theProfileShowsTheServersUserAndANewNameGoesToTheServer() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Dana Driver" in it } }
        val shown = texts(activity)
        listOf("Name", "Email", "dana@example.com", "About You", "Year Started", "Vehicle", "Toyota", "Map", "Actions", "Logout")
            .forEach { assertTrue("$it in $shown", it in shown) }
        click(activity, "Dana Driver")
        idleUntil { dialogNodes().takeIf { n -> n.any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Dana Driver" } } }
        dialogType("Dana Trails")
        dialogClick("Save")
        idleUntil { texts(activity).takeIf { "Dana Trails" in it } }
        assertEquals("Dana Trails", me()["name"].asString)
        // Back on the tab after another, the profile (its state through MultiCaseSuspendAdapter cases 5-8) keeps it.
        click(activity, "Lists")
        idleUntil { texts(activity).takeIf { "Logout" !in it } }
        click(activity, "Profile")
        idleUntil { texts(activity).takeIf { "Dana Trails" in it && "Dana Driver" !in it && "Logout" in it } }
    }

    /** The device as a sign-out leaves it: AuthActivity started over a cleared task, no session or user stored. */
    private fun assertSignedOut(activity: MainActivity) {
        val toAuth = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(AuthActivity::class.java.name, toAuth.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, toAuth.flags)
        assertTrue(activity.isFinishing)
        val session = SecureSessionStore(RuntimeEnvironment.getApplication())
        assertNull(session.prefs.getString("ACCESS_V2_TOKEN", null))
        assertNull(session.getCurrentUser())
    }

    @Test
    fun logoutSignsTheDeviceOutOfTheServerAndReturnsToSignIn() {
        val activity = profileTab()
        // The device's registration, as MainActivity's start made it (under the app's own id of this installation).
        idleUntil { File("target/profile-server.log").readText().takeIf { "\"POST /api/v2/users/me/device-token/ HTTP/1.1\" 201" in it } }
        val deviceId = SecureSessionStore(activity).prefs.getString("device-unique-id-per-installation", null)
        idleUntil { texts(activity).takeIf { "Logout" in it } }
        click(activity, "Logout")
        assertSignedOut(activity)
        assertTrue(File("target/profile-server.log").readText().contains("\"DELETE /api/v2/users/me/device-token/$deviceId/ HTTP/1.1\" 204"))
    }

    @Test
    fun deleteAccountAsksThenDeletesTheUserOnTheServerAndSignsOut() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Delete Account" in it } }
        click(activity, "Delete Account")
        idleUntil { dialogNodes().takeIf { n -> n.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Continue" } == true } } }
        dialogClick("Continue")
        assertSignedOut(activity)
        assertTrue(backend.call("POST", "/api/v2/token/", body = """{"email":"dana@example.com","password":"trail-pass-1"}""").let { "access" !in it })
    }

    /** The switch of the settings row titled [title]: the first switch after its title. */
    private fun switchNode(activity: MainActivity, title: String): SemanticsNode {
        val all = StandInBackend.nodes(activity)
        val at = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        return all.drop(at).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    private fun toggle(activity: MainActivity, title: String) =
        switchNode(activity, title).config[SemanticsActions.OnClick].action!!.invoke()

    private fun switchOf(activity: MainActivity, title: String) = switchNode(activity, title).config[SemanticsProperties.ToggleableState]

    /** The regions in the map's offline store. */
    private fun regions(): List<OfflineRegion> {
        val regions = mutableListOf<OfflineRegion>()
        OfflineManager.getInstance(RuntimeEnvironment.getApplication()).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) { regions += offlineRegions.orEmpty() }
            override fun onError(error: String) = Unit
        })
        return regions
    }

    @Test
    fun deleteOfflineDataRemovesTheStoredAreasAndTheMapsRegions() {
        val activity = profileTab()
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val database = (app.d() as AppComponent2).database.get() as AppDatabase
        // An area stored as a download leaves it, and its pack's region merged into the map's store.
        runBlocking { database.waypointDao().insertAreas(DBOfflineArea(45, "UT", "Utah", "{}")) }
        val pack = File(app.cacheDir, "utah-pack.db")
        SQLiteDatabase.openOrCreateDatabase(pack, null).use {
            it.execSQL("CREATE TABLE regions (id INTEGER PRIMARY KEY, definition TEXT, description BLOB)")
            it.execSQL("INSERT INTO regions (definition) VALUES ('{}')")
        }
        OfflineManager.getInstance(app).mergeOfflineRegions(pack.path, object : OfflineManager.MergeOfflineRegionsCallback {
            override fun onMerge(offlineRegions: Array<OfflineRegion>?) = Unit
            override fun onError(error: String) = Unit
        })
        assertEquals(1, regions().size)
        idleUntil { texts(activity).takeIf { "Delete Offline Data" in it } }
        click(activity, "Delete Offline Data")
        idleUntil { dialogNodes().takeIf { n -> n.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Continue" } == true } } }
        dialogClick("Continue")
        idleUntil { regions().isEmpty().takeIf { it } }
        idleUntil { (runBlocking { database.waypointDao().findArea("UT") } == null).takeIf { it } }
    }

    @Test
    fun anUnpaidUsersCardOpensThePaywallWithTheStoresOfferingAndAPurchaseFails() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Become an All-Access Member" in it } }
        click(activity, "Become an All-Access Member")
        val toPaywall = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(IapActivity::class.java.name, toPaywall.component?.className)
        val paywall = Robolectric.buildActivity(IapActivity::class.java, toPaywall).setup().get()
        // The store's annual package and its price, as the billing stand-in lists them.
        idleUntil { texts(paywall).takeIf { "Become an All-Access Member for \$59.99" in it } }
        val shown = texts(paywall)
        listOf("Free", "All-Access\nMember", "Subscribe").forEach { assertTrue("$it in $shown", it in shown) }
        click(paywall, "Subscribe")
        // The purchase fails as the store fails it: the error is kept, the user stays unpaid, the paywall stays.
        val error = idleUntil { paywall.viewModel.value.state.value.error }
        assertEquals(com.revenuecat.purchases.PurchasesErrorCode.StoreProblemError, (error.cause as app.billing.PropagatedPurchasesException).error.code)
        assertEquals(false, paywall.viewModel.value.state.value.subscribed)
        assertTrue(!paywall.isFinishing)
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The paywall says so: the error row with the store's message, back to the offer and try again.
        idleUntil { texts(paywall).takeIf { error.message in it && "Back" in it && "Try again" in it } }
    }

    @Test
    fun aWebMembersCardOpensTheServersSubscriptionPortal() {
        backend.member("morgan@example.com")
        token = backend.signIn("morgan@example.com", "web-pass-3")
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Manage Subscription" in it } }
        click(activity, "Manage Subscription")
        val portal = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, portal.action)
        assertEquals("${Backend.url}subscription-portal/3f9d2b6c-8e1a-4b7d-9c2e-5a6b7c8d9e03/", portal.dataString)
    }

    @Test
    fun theHelpCenterShowsTheServersCategoriesSectionsAndArticlesAndBackStepsUp() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Help Center" in it } }
        click(activity, "Help Center")
        idleUntil { texts(activity).takeIf { "Getting started" in it && "Account" in it } }
        listOf("Offline maps", "Trails and lists", "Lists").forEach { assertTrue(it in texts(activity)) }
        click(activity, "Account")
        idleUntil { texts(activity).takeIf { "Resetting your password" in it && "Deleting your account" in it } }
        click(activity, "Resetting your password")
        idleUntil { texts(activity).takeIf { "Resetting your password" in it && "Deleting your account" !in it } }
        // The first commit's top bar (FaqScreenContent kind 0) keeps its title over the article.
        assertTrue("Help Center" in texts(activity))
        // Back steps up: the section's articles, then the categories.
        StandInBackend.nodes(activity).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(n) + n.children).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { texts(activity).takeIf { "Deleting your account" in it } }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { texts(activity).takeIf { "Getting started" in it && "Trails and lists" in it } }
        // The categories are kept as the server sent them, for the next time.
        val cached = SecureSessionStore(RuntimeEnvironment.getApplication()).prefs.getString("PREFS_HELP_CATEGORIES", null)
        assertEquals(listOf("Getting started", "Trails and lists"),
            Gson().fromJson(cached, com.google.gson.JsonArray::class.java).map { it.asJsonObject["name"].asString })
    }

    /** With offline data preferred and nothing stored yet, the Help Center still loads the server's categories. */
    @Test
    fun theHelpCenterWithOfflineDataPreferredLoadsTheServersCategoriesWhenNoneAreStored() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Prefer offline data when available" in it } }
        toggle(activity, "Prefer offline data when available")
        val prefs = SecureSessionStore(RuntimeEnvironment.getApplication()).prefs
        idleUntil { prefs.getBoolean("PREFERENCE_OFFLINE_DATA_FIRST", false).takeIf { it } }
        click(activity, "Help Center")
        idleUntil { texts(activity).takeIf { "Getting started" in it && "Account" in it } }
    }

    /** A Gaia GPS account linked as the AppAuth steps leave it: an authorization and its token. */
    private fun linkGaia() {
        val app = RuntimeEnvironment.getApplication()
        val config = net.openid.appauth.AuthorizationServiceConfiguration(
            android.net.Uri.parse("https://gaia.example/oauth/authorize"), android.net.Uri.parse("https://gaia.example/oauth/token"))
        val request = net.openid.appauth.AuthorizationRequest.Builder(config, "cyralor", net.openid.appauth.ResponseTypeValues.CODE,
            android.net.Uri.parse("com.cyralor.app:/oauth2redirect")).build()
        val response = net.openid.appauth.AuthorizationResponse.Builder(request).setAuthorizationCode("code-1").build()
        val linked = net.openid.appauth.AuthState(response, null)
        linked.update(net.openid.appauth.TokenResponse.Builder(response.createTokenExchangeRequest())
            .setAccessToken("gaia-token").setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null)
        AuthStateManager.getInstance(app).saveState(linked)
    }

    @Test
    fun unlinkGaiaForgetsTheLinkedAccount() {
        val app = RuntimeEnvironment.getApplication()
        linkGaia()
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Unlink Gaia" in it } }
        click(activity, "Unlink Gaia")
        idleUntil { texts(activity).takeIf { "Unlink Gaia" !in it && "Delete Offline Data" in it } }
        assertTrue(!AuthValidity.getInstance(app).isSignedIn())
        assertNull(app.getSharedPreferences("gaia_auth_state", 0).getString("state", null))
    }

    @Test
    fun aTrailsUploadToGaiaAsksToLinkTheAccountThenSendsTheTrackToTheServer() {
        val app = RuntimeEnvironment.getApplication()
        AuthStateManager.getInstance(app).clear()
        val activity = launched()
        click(activity, "Map")
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragment = idleUntil { all(activity.supportFragmentManager.fragments).filterIsInstance<MapFragment>().firstOrNull()?.takeIf { it.view != null } }
        val map = idleUntil { MapFragment::class.java.getDeclaredField("map").also { it.isAccessible = true }.get(fragment) as MapboxMap? }
        idleUntil { (map.style?.getSource("combined-published") as VectorSource?)?.querySourceFeatures(arrayOf("trails"), null)?.ifEmpty { null } }
        // A tap on Engineer Pass's line at zoom 8 opens its sheet.
        val summit = LatLng(38.0, -107.49)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(summit, 8.0))
        val at = map.projection.toScreenLocation(summit)
        val mapView = fragment.requireView().findViewById<View>(R.id.map_view)!!
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            mapView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        idleUntil { texts(activity).takeIf { "Engineer Pass" in it && "Upload to Gaia" in it } }
        // No Gaia account yet: the upload asks to link one.
        click(activity, "Upload to Gaia")
        val link = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(GaiaAuthenticationActivity::class.java.name, link.component?.className)
        // Linked while the link's screen covers the map, the map's pause authorizes the upload: the track goes to the server.
        linkGaia()
        main!!.pause().resume()
        fun uploads() = File("target/profile-server.log").readLines().count { "\"POST /api/v2/gaia/upload-track/ HTTP/1.1\" 201" in it }
        idleUntil { uploads().takeIf { it == 1 } }
        idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Successfully uploaded to gaia" } }
        ShadowToast.reset()
        // Linked, the upload goes straight to the server.
        click(activity, "Upload to Gaia")
        idleUntil { uploads().takeIf { it == 2 } }
        idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Successfully uploaded to gaia" } }
        assertNull(shadowOf(activity).nextStartedActivity)
        AuthStateManager.getInstance(app).clear()
    }

    @Test
    fun anEmptyNameCannotBeSaved() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Dana Driver" in it } }
        click(activity, "Dana Driver")
        idleUntil { dialogNodes().takeIf { n -> n.any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Dana Driver" } } }
        dialogType("   ")
        // Save is off while the name is blank; the name stays the server's.
        idleUntil { dialogNodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } } }
            ?.takeIf { it.config.contains(SemanticsProperties.Disabled) } }
        assertEquals("Dana Driver", me()["name"].asString)
    }

    @Test
    fun theSettingsTogglesAreStoredAndSupportTermsAndPrivacyOpenTheirIntents() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Metric Units" in it } }
        val prefs = SecureSessionStore(RuntimeEnvironment.getApplication()).prefs
        toggle(activity, "Metric Units")
        idleUntil { prefs.getBoolean("PREFERENCE_METRIC", false).takeIf { it } }
        // The stored setting comes back to the row through the settings observer.
        idleUntil { switchOf(activity, "Metric Units").takeIf { it == ToggleableState.On } }
        toggle(activity, "Map Tilt")
        idleUntil { prefs.getBoolean("PREFERENCE_TILT", false).takeIf { it } }
        click(activity, "Contact Support")
        val mail = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("CyraLor 1.0 (Device: ${android.os.Build.MODEL})", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        click(activity, "Terms of Service")
        assertEquals("https://www.site.example/terms-of-service/?mobile=true", idleUntil { shadowOf(activity).nextStartedActivity }.dataString)
        click(activity, "Privacy Policy")
        assertEquals("https://www.site.example/privacy-policy/?mobile=true", idleUntil { shadowOf(activity).nextStartedActivity }.dataString)
    }

    @Test
    fun aProfileRowsPickerSheetSendsThePickedValueToTheServer() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Vehicle" in it && "Toyota" in it } }
        // The row is the first commit's option item (FaqListItem): a tap opens its sheet (FaqDialogContent).
        click(activity, "Vehicle")
        idleUntil { dialogNodes().takeIf { n -> n.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Land Rover" } == true } } }
        dialogClick("Ford")
        idleUntil { me()["vehicle_make"]?.takeIf { !it.isJsonNull && it.asString == "Ford" } }
        idleUntil { texts(activity).takeIf { "Ford" in it && "Toyota" !in it } }
    }

    @Test
    fun theLocationAndDriveStyleRowsShowTheUsersOwnValuesAndFollowAPick() {
        token = backend.signIn("sam@example.com", "scout-pass-2")
        val activity = profileTab()
        // Sam is in Utah and drives rock crawling.
        idleUntil { texts(activity).takeIf { "Utah" in it && "Rock Crawling" in it } }
        // A pick in the row's sheet goes to the server and the row shows it.
        for ((row, value) in listOf("Location" to "Arizona", "Drive Style" to "Mudding")) {
            click(activity, row)
            idleUntil { dialogNodes().takeIf { n -> n.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == value } == true } } }
            dialogClick(value)
            idleUntil { texts(activity).takeIf { value in it } }
        }
        idleUntil { me().takeIf { it["state_id"].asInt == 3 && it["drive_style"].asString == "Mudding" } }
        idleUntil { texts(activity).takeIf { "Arizona" in it && "Mudding" in it && "Utah" !in it && "Rock Crawling" !in it } }
    }

    @Test
    fun linkingGaiaExchangesTheAuthorizationCodeForATokenAndReturnsToTheApp() {
        val app = RuntimeEnvironment.getApplication()
        AuthStateManager.getInstance(app).clear()
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Delete Offline Data" in it && "Unlink Gaia" !in it } }
        // The link opens as the map's export state opens it (MapEventHandler kind 2): the Gaia activity.
        activity.startActivity(Intent(activity, com.cyralor.app.gaiagps.GaiaAuthenticationActivity::class.java))
        // (The app's started activities are one list: anything the tab started before is passed over.)
        val toGaia = idleUntil { shadowOf(activity).nextStartedActivity?.takeIf {
            it.component?.className == com.cyralor.app.gaiagps.GaiaAuthenticationActivity::class.java.name } }
        val gaia = Robolectric.buildActivity(com.cyralor.app.gaiagps.GaiaAuthenticationActivity::class.java, toGaia).setup().get()
        // Discovery and the client's registration on the Gaia service, then its sign-in page for that client.
        val page = idleUntil { shadowOf(gaia).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_VIEW } }
        assertEquals(100, page.requestCode)
        val pageUri = page.intent.data!!
        assertEquals("https://gaia.example/oauth/authorize", pageUri.buildUpon().clearQuery().build().toString())
        assertEquals("cyralor-gaia-client", pageUri.getQueryParameter("client_id"))
        // The user signs in there; the page redirects back with an authorization code.
        val redirect = net.openid.appauth.AuthorizationResponse.Builder(gaia.authRequestRef.get())
            .setState(pageUri.getQueryParameter("state")).setAuthorizationCode("code-7").build().toIntent()
        shadowOf(gaia).receiveResult(page.intent, android.app.Activity.RESULT_OK, redirect)
        // The code is exchanged for the token (TaggedHelper.handleAuthResult): back to the app, the link stored.
        val back = idleUntil { shadowOf(gaia).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, back.component?.className)
        assertTrue(gaia.isFinishing)
        assertTrue(AuthValidity.getInstance(app).isTokenValid())
        assertEquals("gaia-access-code-7", AuthStateManager.getInstance(app).getState().accessToken)
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Back on the Profile tab, the Actions offer to unlink the account.
        click(activity, "Lists")
        idleUntil { texts(activity).takeIf { "Delete Offline Data" !in it } }
        click(activity, "Profile")
        idleUntil { texts(activity).takeIf { "Unlink Gaia" in it } }
        // The store outlives the test (one per process): the next test starts unlinked.
        AuthStateManager.getInstance(app).clear()
    }

    @Test
    fun withNoEmailClientContactSupportShowsTheAppsMessageAsASnackbar() {
        val activity = profileTab()
        idleUntil { texts(activity).takeIf { "Contact Support" in it } }
        // No activity answers the mailto intent: startActivity throws, as on a device without an email client.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")))
            org.junit.Assert.fail("no email client: startActivity should throw")
        } catch (expected: android.content.ActivityNotFoundException) {
        }
        // The view model's message goes through the notification channel to the Profile screen's snackbar host.
        // The channel is one for the process, and earlier tests' main screens that were never destroyed still read
        // it in turn with this one: a tap for each reader at most.
        var taps = 0
        idleUntil {
            if (taps++ % 8 == 0) click(activity, "Contact Support")
            texts(activity).takeIf { "No email client found" in it }
        }
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
    }
}

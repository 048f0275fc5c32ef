package com.cyralor.app

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import app.map.layers.SecureSessionStore
import app.trail.User
import app.util2.FolderRepository
import app.flow.SyncStateStore
import app.id.Private
import app.session.CurrentUserStore
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson
import folder.entities.Folder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.net.ConnectivityManager
import app.offline4.OfflineActionRepository
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding.AuthFormBaseBinding
import app.databinding.AuthFormBinding
import app.databinding.ProgressActionBaseBinding
import com.cyralor.app.ui.auth.AuthActivity
import com.cyralor.app.ui.welcome.WelcomeActivity
import org.junit.Test
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.navigation.NavHostController
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Lists tab: the stored lists, creating, picking and deleting one, and opening one. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /** A signed-in session stored on the device (no server behind it). */
    private fun storedSession() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyralor.app.androidx-startup")
        val session = SecureSessionStore(app)
        session.setCurrentUser(Gson().fromJson(
            """{"id":7,"uuid":"3f2a8f0e-5b1c-4d6e-9a7b-1c2d3e4f5a6b","name":"Dana","email":"dana@example.com","access_type":"USER"}""",
            User::class.java))
        session.prefs.edit().putString("ACCESS_V2_TOKEN", "access").putString("REFRESH_V2_TOKEN", "refresh").apply()
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(find(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun SemanticsNode.shows(text: String): Boolean =
        generateSequence(listOf(this)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Runs the main looper, its clock moving on as StandInBackend's does, until [done] holds (the stores answer on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) { ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS); if (done()) return; Thread.sleep(25) }
    }

    /** The nodes of the dialog the app shows last (a window of its own). */
    private fun dialogNodes(): List<SemanticsNode> {
        val window = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(window)!!
        root.measureAndLayoutForTest()
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /** "Create New List", the title typed into the dialog's field, then "Create". */
    private fun createList(activity: MainActivity, title: String) {
        StandInBackend.click(activity, "Create New List")
        val field = StandInBackend.idleUntil { dialogNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(title))
        StandInBackend.idleUntil { true }
        dialogNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Create") }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(activity: MainActivity) =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theListsTabShowsTheStoredFolder() {
        storedSession()
        // The lists API's session: its signed-in user, as its token refresh stores it.
        val core = GlobalContext.get().get<SyncStateStore>()
        runBlocking { CurrentUserStore.createSerializer(core.prefs, core.json).set(core.json.decodeFromString(Private.serializer(),
            """{"uuid":"3f2a8f0e-5b1c-4d6e-9a7b-1c2d3e4f5a6b","id":7,"name":"Dana","email":"dana@example.com","location":"",
               "access_type":"user","is_official_crew":false}""")) }
        val store = GlobalContext.get().get<FolderRepository>()
        val folder = store.json.decodeFromString(Folder.serializer(), """{"uuid":"6b1f3c2a-8d4e-4f5a-9b6c-7d8e9f0a1b2c",
            "title":"Moab weekend","description":"Slickrock","user":{"uuid":"3f2a8f0e-5b1c-4d6e-9a7b-1c2d3e4f5a6b",
            "name":"Dana","is_official_crew":false,"stats":{"total_points":0}},"public":false,"view_count":0,
            "follow_count":0,"scout_route_count":0,"trail_count":0,"total_distance":0.0,
            "created_at":"2026-01-02T03:04:05Z","updated_at":"2026-01-02T03:04:05Z"}""")
        store.insertAll(listOf(folder))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        idleUntil { true }
        nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Lists") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { texts(activity).any { "Moab weekend" in it } }
        val list = texts(activity)
        assertTrue("$list", "Moab weekend" in list && "My Lists (1)" in list)
    }

    /**
     * The app's own email sign-in from its start (the launcher, "Get Started", the chooser's "Log in", the
     * login form), then MainActivity as the sign-in opens it, then a tap on the Lists tab.
     */
    private fun listsTab(backend: StandInBackend, email: String, password: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyralor.app.androidx-startup")
        backend.online()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val auth = Robolectric.buildActivity(AuthActivity::class.java,
            StandInBackend.idleUntil { shadowOf(welcome).nextStartedActivity }).setup().get()
        StandInBackend.idleUntil { StandInBackend.texts(auth).takeIf { "Get Started" in it } }
        StandInBackend.click(auth, "Get Started")
        val chooser = StandInBackend.idleUntil { (auth as AppCompatActivity).supportFragmentManager.findFragmentByTag("SignUpOrLoginFragment")?.view }
        (chooser.tag as ProgressActionBaseBinding).titleText.performClick()
        val form = StandInBackend.idleUntil { auth.supportFragmentManager.findFragmentByTag("LoginFragment")?.view }.tag as AuthFormBaseBinding
        form.tietInput.setText(email)
        (form as AuthFormBinding).confirmField.setText(password)
        form.btnAction.performClick()
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            StandInBackend.idleUntil { shadowOf(auth).nextStartedActivity }).setup().get()
        backend.reportOnline()
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Lists" in it } }
        StandInBackend.click(activity, "Lists")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Create New List" in it } }
        return activity
    }

    /** A new access token of the server for [email]'s user, to ask the server what it holds. */
    private fun StandInBackend.token(email: String, password: String): String =
        Regex("\"access\": ?\"([^\"]*)\"").find(call("POST", "/api/v2/token/", body = """{"email":"$email","password":"$password"}"""))!!.groupValues[1]

    /** The list titles the server holds for [token]'s user (its lists pull). */
    private fun serverLists(backend: StandInBackend, token: String): List<String> =
        Regex("\"title\": ?\"([^\"]*)\"").findAll(backend.call("GET", "/api/v2/lists/sync/all/", token)).map { it.groupValues[1] }.toList()

    /**
     * Job 1: signed in to the stand-in, the Lists tab pulls the server's lists ("Favorites" under "My
     * Lists"); a new list from "Create New List" shows at once and reaches the server; a long press picks it
     * ("1 selected") and the top bar's delete icon deletes it, here and on the server.
     */
    @Test
    fun theListsTabPullsCreatesAndDeletesListsWithTheServer() {
        val backend = StandInBackend("lists-server.log")
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            val token = backend.token("dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            createList(activity, "Zion loops")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Zion loops" in it } }
            assertTrue(StandInBackend.texts(activity).toString(), "My Lists (2)" in StandInBackend.texts(activity))
            StandInBackend.idleUntil { serverLists(backend, token).takeIf { "Zion loops" in it } }
            // A long press picks the list; the top bar's delete icon (its last button) deletes it.
            StandInBackend.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnLongClick) != null && it.shows("Zion loops") }
                .config[SemanticsActions.OnLongClick].action!!.invoke()
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "1 selected" in it } }
            val title = StandInBackend.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1 selected" } }.boundsInRoot
            StandInBackend.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < title.bottom }
                .config[SemanticsActions.OnClick].action!!.invoke()
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Zion loops" !in it && "My Lists (1)" in it } }
            StandInBackend.idleUntil { serverLists(backend, token).takeIf { "Zion loops" !in it && "Favorites" in it } }
        } finally {
            backend.stop()
        }
    }

    /** The network callbacks the app registered hear that the device's network is gone, as Android tells them. */
    private fun reportOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
    }

    /**
     * Job 7: with the device offline a new list shows at once and waits in the offline action queue (the
     * server does not get it); once the device is online again the live sync loop sends it to the server.
     */
    @Test
    fun offlineANewListQueuesAndReachesTheServerOnceOnline() {
        val backend = StandInBackend("lists-server.log")
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            val token = backend.token("dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            reportOffline()
            createList(activity, "Offline loop")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Offline loop" in it && "My Lists (2)" in it } }
            val queue = GlobalContext.get().get<OfflineActionRepository>().offlineActionQueries
            StandInBackend.idleUntil { queue.getOfflineAction().executeAsOneOrNull() }
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
            assertTrue("Offline loop" !in serverLists(backend, token))
            assertTrue(queue.getOfflineAction().executeAsOneOrNull() != null)
            backend.reportOnline()
            StandInBackend.idleUntil { serverLists(backend, token).takeIf { "Offline loop" in it } }
            StandInBackend.idleUntil { (queue.getOfflineAction().executeAsOneOrNull() == null).takeIf { it } }
        } finally {
            backend.stop()
        }
    }

    /** Signed in as Dana from the app's start, her lists on the Lists tab (Favorites shown): [check] runs on them. */
    private fun danasLists(log: String, check: (StandInBackend, MainActivity) -> Unit) {
        val backend = StandInBackend(log)
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            check(backend, activity)
        } finally {
            backend.stop()
        }
    }

    /**
     * Issue 38 item 2: the live sync loop pulls. Dana's app online and idle after her new list went to the
     * server; then on the server Sam shares a new list with her and Favorites is renamed: the loop's full sync
     * (its one sync module, DefaultSyncModule over the folder pull) brings both in, no pull-down.
     */
    @Test
    fun theLiveSyncLoopBringsServerChangesIn() = danasLists("lists-live-sync.log") { backend, activity ->
        val dana = backend.token("dana@example.com", "trail-pass-1")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Shared with you (0)" in it } }
        createList(activity, "Zion loops")
        StandInBackend.idleUntil { serverLists(backend, dana).takeIf { "Zion loops" in it } }
        val sam = backend.token("sam@example.com", "scout-pass-2")
        val ouray = Regex("\"uuid\": ?\"([^\"]*)\"").find(backend.call("POST", "/api/v2/lists/", sam, """{"title":"Ouray passes"}"""))!!.groupValues[1]
        backend.call("POST", "/api/v2/lists/$ouray/members/", sam, """{"email":"dana@example.com","role":"VIEW"}""")
        backend.call("PUT", "/api/v2/lists/$FAVORITES/", dana, """{"title":"Favorite runs"}""")
        StandInBackend.idleUntil<List<String>> { StandInBackend.texts(activity).takeIf { "Favorite runs" in it && "Shared with you (1)" in it } }
    }

    /**
     * Issue 38 item 3: offline, two new lists ("Gunnison Backroads", "Ouray passes") wait in the queue; back
     * online, the live sync loop sends each once: the server gets one create of each, none refused.
     */
    @Test
    fun backOnlineEachQueuedActionIsSentOnce() = danasLists("lists-replay.log") { backend, activity ->
        val token = backend.token("dana@example.com", "trail-pass-1")
        reportOffline()
        for (title in listOf("Gunnison Backroads", "Ouray passes")) {
            createList(activity, title)
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { title in it } }
        }
        backend.reportOnline()
        StandInBackend.idleUntil { serverLists(backend, token).takeIf { "Gunnison Backroads" in it && "Ouray passes" in it } }
        val queue = GlobalContext.get().get<OfflineActionRepository>().offlineActionQueries
        StandInBackend.idleUntil { (queue.getOfflineAction().executeAsOneOrNull() == null).takeIf { it } }
        repeat(80) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        val creates = java.io.File("target/lists-replay.log").readLines().filter { "\"POST /api/v2/lists/ " in it }
        assertEquals(creates.toString(), 2, creates.size)
    }

    /** Job 1, a list shared with the user: Sam, a member of Dana's "Favorites", finds it under "Shared with you". */
    @Test
    fun theListsTabShowsAListSharedWithTheUser() {
        val backend = StandInBackend("lists-server.log")
        try {
            val activity = listsTab(backend, "sam@example.com", "scout-pass-2")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Shared with you (1)" in it && "My Lists (0)" in it } }
            StandInBackend.click(activity, "Shared with you (1)")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
        } finally {
            backend.stop()
        }
    }

    /** The server's comments on [token]'s user's lists (body texts) and the lists the user has read the comments of. */
    private fun serverComments(backend: StandInBackend, token: String): Pair<List<String>, String> {
        val all = backend.call("GET", "/api/v2/lists/sync/all/", token)
        val comments = all.substringAfter("\"comments\"").substringBefore("\"comments_read\"")
        return Regex("\"body\": ?\"([^\"]*)\"").findAll(comments).map { it.groupValues[1] }.toList() to all.substringAfter("\"comments_read\"")
    }

    /**
     * The app's navigation controller, read from its composition's slot tables (the composition records
     * them while Compose's inspector info is on).
     */
    private fun navController(activity: MainActivity): NavHostController {
        fun tagged(v: View): View? = v.takeIf { it.getTag(androidx.compose.ui.R.id.inspection_slot_table_set) != null }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tagged(g.getChildAt(it)) } }
        @Suppress("UNCHECKED_CAST")
        val tables = tagged(activity.findViewById<View>(android.R.id.content)!!)!!.getTag(androidx.compose.ui.R.id.inspection_slot_table_set) as Set<CompositionData>
        fun search(g: CompositionGroup): NavHostController? =
            g.data.firstOrNull { it is NavHostController } as NavHostController? ?: g.compositionGroups.firstNotNullOfOrNull(::search)
        return tables.toList().firstNotNullOf { t -> t.compositionGroups.firstNotNullOfOrNull(::search) }
    }

    /** The comment field's Send button (its icon's description). */
    private fun sendButton(activity: MainActivity) = StandInBackend.nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
        generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Send") } }

    /** A clickable node of the dialog window the app shows last (the comment's actions sheet) showing [text]. */
    private fun dialogClick(text: String) {
        StandInBackend.idleUntil { dialogNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Opens the list [title] from the Lists tab, then its comments through the details' comments row, its
     * "View All" (TrailSectionItems kind 2, FaqCallbackAction kind 2).
     */
    private fun openComments(activity: MainActivity, title: String): Folder {
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { title in it } }
        StandInBackend.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(title) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Overview" in it } }
        val folder = storedFolder(title)
        StandInBackend.click(activity, "View All")
        return folder
    }

    /**
     * Issue 38 item 1: a list's details reach its comments. Sam comments on Dana's "Favorites" on the server;
     * her details (the first commit's list, ScreenLambda kind 4) show the comments row and the comments card with
     * his comment, and a tap on the card (DetailsNavigationAction kind 0) opens the comments screen with it.
     */
    @Test
    fun theDetailsCommentsCardOpensTheComments() {
        val backend = StandInBackend("lists-details-comments.log")
        try {
            backend.call("POST", "/api/v2/lists/$FAVORITES/comments/", backend.token("sam@example.com", "scout-pass-2"), """{"body":"Meet at the gas station"}""")
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            StandInBackend.click(activity, "Favorites")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Comments" in it && "Meet at the gas station" in it } }
            StandInBackend.click(activity, "Meet at the gas station")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Write a comment" in it && "Meet at the gas station" in it } }
        } finally {
            backend.stop()
        }
    }

    /**
     * Job 6: Dana signs in from the launcher, opens the Lists tab and her list "Favorites"; the details'
     * comments row ("View All") opens the comments screen: "No comments yet", and the comments are marked read on the server. A
     * comment typed in "Write a comment" and sent shows and reaches the server; a long press, "Edit", a new
     * text and "Save" edit it; a long press and "Delete" delete it, here and on the server.
     */
    @Test
    fun commentsArePostedEditedAndDeletedAndMarkedRead() {
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        val backend = StandInBackend("lists-comments.log")
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            val token = backend.token("dana@example.com", "trail-pass-1")
            val folder = openComments(activity, "Favorites")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "No comments yet" in it && "Write a comment" in it } }
            assertTrue(StandInBackend.texts(activity).toString(), "Comments" in StandInBackend.texts(activity))

            // Post: with no text the Send button is disabled.
            assertTrue(sendButton(activity).config.contains(SemanticsProperties.Disabled))
            val field = StandInBackend.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Bring recovery boards"))
            StandInBackend.idleUntil { true }
            sendButton(activity).config[SemanticsActions.OnClick].action!!.invoke()
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Bring recovery boards" in it && "No comments yet" !in it } }
            StandInBackend.idleUntil { serverComments(backend, token).first.takeIf { "Bring recovery boards" in it } }

            // Edit: a long press opens the comment's actions; "Edit" opens the form.
            StandInBackend.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnLongClick) != null && it.shows("Bring recovery boards") }
                .config[SemanticsActions.OnLongClick].action!!.invoke()
            dialogClick("Edit")
            val editField = StandInBackend.idleUntil { dialogNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
            editField.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Bring two recovery boards"))
            StandInBackend.idleUntil { true }
            dialogClick("Save")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Bring two recovery boards" in it } }
            StandInBackend.idleUntil { serverComments(backend, token).first.takeIf { "Bring two recovery boards" in it } }

            // Delete.
            StandInBackend.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnLongClick) != null && it.shows("Bring two recovery boards") }
                .config[SemanticsActions.OnLongClick].action!!.invoke()
            dialogClick("Delete")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "No comments yet" in it } }
            StandInBackend.idleUntil { serverComments(backend, token).first.takeIf { it.isEmpty() } }
            // The comments were marked read when the screen opened.
            StandInBackend.idleUntil { serverComments(backend, token).second.takeIf { folder.id.toString() in it } }
        } finally {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
            backend.stop()
        }
    }

    /**
     * Job 6's rule: only the user's own comments can be edited. Sam's comment on Dana's list "Favorites" shows on
     * Dana's comments screen; its long press offers Dana, the list's owner, "Delete" but no "Edit".
     */
    @Test
    fun anotherMembersCommentCanBeDeletedByTheOwnerButNotEdited() {
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        val backend = StandInBackend("lists-comments-rule.log")
        try {
            val sam = backend.token("sam@example.com", "scout-pass-2")
            val favorites = Regex("\"uuid\": ?\"([^\"]*)\", ?\"title\": ?\"Favorites\"").find(backend.call("GET", "/api/v2/lists/sync/all/", sam))!!.groupValues[1]
            backend.call("POST", "/api/v2/lists/$favorites/comments/", sam, """{"body":"Meet at the gas station"}""")
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            openComments(activity, "Favorites")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Meet at the gas station" in it } }
            StandInBackend.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnLongClick) != null && it.shows("Meet at the gas station") }
                .config[SemanticsActions.OnLongClick].action!!.invoke()
            StandInBackend.idleUntil { dialogNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Delete") } }
            assertTrue(dialogNodes().none { it.shows("Edit") })
        } finally {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
            backend.stop()
        }
    }

    /** Signed in as Dana from the app's start, her "Favorites" opened from the Lists tab: [check] runs on its details. */
    private fun favoritesDetails(check: (StandInBackend, MainActivity) -> Unit) = danasLists("lists-server.log") { backend, activity ->
        StandInBackend.click(activity, "Favorites")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Overview" in it && "Comments" in it } }
        check(backend, activity)
    }

    /**
     * Job 2: Dana opens her "Favorites" from the Lists tab: the details screen (the first commit's list,
     * ScreenLambda kind 4) shows the member it is shared with, its overview, its comments and, further down,
     * its entries from the server.
     */
    @Test
    fun aTapOnAListOpensItsDetails() = favoritesDetails { _, activity ->
        val shown = StandInBackend.texts(activity)
        assertTrue("$shown", listOf("Favorites", "Sam Scout", "Trails to run again.", "Comments", "No comments yet.").all { it in shown })
        scrollTo(activity, "Engineer Pass")
        scrollTo(activity, "Kenosha Pass Loop")
        // The entries' heading reads as one (issue 43 item 3).
        val heading = StandInBackend.texts(activity)
        assertTrue("$heading", "In this List" in heading && heading.none { "Add Trails" in it })
    }

    /** The server's entries of Dana's list [title], as JSON. */
    private fun serverEntries(backend: StandInBackend, token: String, title: String): String {
        val all = org.json.JSONObject(backend.call("GET", "/api/v2/lists/sync/all/", token))
        val folders = all.getJSONArray("folders")
        val uuid = (0 until folders.length()).map { folders.getJSONObject(it) }.first { it.getString("title") == title }.getString("uuid")
        val entries = all.getJSONObject("entries").getJSONArray("since")
        return (0 until entries.length()).map { entries.getJSONObject(it) }.filter { it.getString("folder_uuid") == uuid }.toString()
    }

    /**
     * Issue 43 item 1: from a new list's details the editors' "Add Entry" opens the folder search; "engineer"
     * typed and Engineer Pass picked come back to the details (ActionLambda kind 26): the server's entries of
     * that list hold it, and the details show it.
     */
    @Test
    fun aTrailSearchedAndPickedFromAListsDetailsIsInThatListOnTheServer() = danasLists("lists-add.log") { backend, activity ->
        val token = backend.token("dana@example.com", "trail-pass-1")
        createList(activity, "Zion loops")
        StandInBackend.idleUntil { serverLists(backend, token).takeIf { "Zion loops" in it } }
        StandInBackend.click(activity, "Zion loops")
        scrollTo(activity, "In this List")
        tapIcon(activity, "Add Entry")
        // The folder search: its open field, the details gone.
        StandInBackend.idleUntil { StandInBackend.nodes(activity).lastOrNull { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            ?.takeIf { "In this List" !in StandInBackend.texts(activity) } }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("engineer"))
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Engineer Pass" in it } }
        StandInBackend.click(activity, "Engineer Pass")
        StandInBackend.idleUntil { serverEntries(backend, token, "Zion loops").takeIf { "Engineer Pass" in it } }
        val details = StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Engineer Pass" in it && "In this List" in it } }
        assertTrue("$details", "Zion loops" in details && "Kenosha Pass Loop" !in details)
    }

    /** The overflow menu of the entry [entry] on the details shown. */
    private fun entryMenu(activity: MainActivity, entry: String) {
        val card = StandInBackend.clickable(activity, entry)
        // The card's overflow button: the clickable node inside the card.
        val overflow = generateSequence(card.children) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        overflow.config[SemanticsActions.OnClick].action!!.invoke()
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Delete" in it } }
    }

    /** The innermost clickable node showing [text], tapped. */
    private fun tap(activity: MainActivity, text: String) =
        StandInBackend.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** The note of [entry] on the details shown set to [note] through its menu's editor ("OK"). */
    private fun editNote(activity: MainActivity, entry: String, note: String) {
        scrollTo(activity, entry)
        entryMenu(activity, entry)
        val field = StandInBackend.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(note))
        StandInBackend.idleUntil { true }
        tap(activity, "OK")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "OK" !in it } }
    }

    /**
     * Job 2: an entry's menu edits its note and deletes the entry; the server gets each change, and the details
     * drop the deleted entry at once.
     */
    @Test
    fun anEntrysNoteIsEditedAndAnEntryDeleted() = favoritesDetails { backend, activity ->
        val token = backend.token("dana@example.com", "trail-pass-1")
        editNote(activity, "Engineer Pass", "Go in August.")
        StandInBackend.idleUntil { backend.call("GET", "/api/v2/lists/sync/all/", token).takeIf { "Go in August." in it } }
        entryMenu(activity, "Engineer Pass")
        tap(activity, "Delete")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Engineer Pass" !in it && "Kenosha Pass Loop" in it } }
        val pulled = StandInBackend.idleUntil { backend.call("GET", "/api/v2/lists/sync/all/", token).takeIf { "Engineer Pass" !in it } }
        assertTrue(pulled, "Kenosha Pass Loop" in pulled)
    }

    /** The innermost clickable node whose content is described as [description] (an icon button), tapped. */
    private fun tapIcon(activity: MainActivity, description: String) =
        StandInBackend.nodes(activity).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                    .any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
        }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The edit screen's list scrolled down step by step until it shows [text] (its items by role: "Save changes" or "Delete list" last). */
    private fun scrollTo(activity: MainActivity, text: String) {
        StandInBackend.idleUntil {
            StandInBackend.texts(activity).takeIf { text in it } ?: run {
                StandInBackend.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                    .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f)
                null
            }
        }
    }

    /** The details' edit icon tapped: the edit screen (AppHelpers.FolderEditScreen) with the list's title (its entries below). */
    private fun openEdit(activity: MainActivity) {
        tapIcon(activity, "Edit")
        // The details (their comments row) leave once the screens' transition ends.
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Edit List" in it && "Title" in it && "Comments" !in it } }
    }

    /**
     * Job 4: from Favorites' details the edit icon opens the edit screen; a new title and overview, then the
     * owner's "Save changes" (shown once the draft differs, in place of "Delete list"), reach the server, and the
     * details show the new title.
     */
    @Test
    fun theEditScreenSavesTheTitleAndOverviewToTheServer() = favoritesDetails { backend, activity ->
        val token = backend.token("dana@example.com", "trail-pass-1")
        openEdit(activity)
        val fields = StandInBackend.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(2, fields.size)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Favorite runs"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Runs for the summer."))
        StandInBackend.idleUntil { true }
        scrollTo(activity, "Save changes")
        tap(activity, "Save changes")
        StandInBackend.idleUntil { serverLists(backend, token).takeIf { "Favorite runs" in it } }
        StandInBackend.idleUntil { backend.call("GET", "/api/v2/lists/sync/all/", token).takeIf { "Runs for the summer." in it } }
        val shown = StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorite runs" in it && "Overview" in it && "Edit List" !in it } }
        assertTrue("$shown", "Runs for the summer." in shown)
    }

    /** The nodes of every dialog window the app shows (the edit screen's "Manage list items" dialog, the reorder sheet over it). */
    private fun shownDialogNodes(): List<SemanticsNode> = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialog ->
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(dialog.window!!.decorView)!!
        root.measureAndLayoutForTest()
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        all
    }

    /** The edit screen's "Manage list items" (an editor's item, the owner's too): its dialog with the list's entries. */
    private fun manageItems(activity: MainActivity) {
        scrollTo(activity, "Manage list items")
        tap(activity, "Manage list items")
        StandInBackend.idleUntil { shownDialogNodes().takeIf { n -> n.any { it.shows("Reorder") } } }
    }

    /** In the "Manage list items" dialog, the icon described as [description] in the row showing [entry] (the first after its text), tapped. */
    private fun tapEntryIcon(entry: String, description: String) {
        fun subtree(n: SemanticsNode) = generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
        fun described(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)
        val nodes = dialogNodes()
        nodes.drop(nodes.indexOfFirst { it.shows(entry) })
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && subtree(it).any(::described) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun dialogTexts() = dialogNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Job 4: the edit screen's "Manage list items" opens the list's entries in a dialog; an entry's delete icon
     * drops it there at once; the dialog's "Done" deletes it on the server, and the details show the entry left.
     */
    @Test
    fun theEditScreenDeletesAnEntry() = favoritesDetails { backend, activity ->
        val token = backend.token("dana@example.com", "trail-pass-1")
        openEdit(activity)
        manageItems(activity)
        tapEntryIcon("Engineer Pass", "Delete Item")
        StandInBackend.idleUntil { dialogTexts().takeIf { "Engineer Pass" !in it && "Kenosha Pass Loop" in it } }
        dialogNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Done") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val pulled = StandInBackend.idleUntil { backend.call("GET", "/api/v2/lists/sync/all/", token).takeIf { "Engineer Pass" !in it } }
        assertTrue(pulled, "Kenosha Pass Loop" in pulled)
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Overview" in it && "Edit List" !in it } }
        scrollTo(activity, "Kenosha Pass Loop")
        assertTrue("Engineer Pass" !in StandInBackend.texts(activity))
    }

    /**
     * Job 4: "Reorder" in the edit screen's "Manage list items" dialog opens the reorder sheet over the list's
     * entries (AppHelpers.ReorderFolderSheet: their count, each entry with its drag handle); its Done closes it
     * over the dialog.
     */
    @Test
    fun theEditScreensReorderSheetListsTheEntries() = favoritesDetails { _, activity ->
        openEdit(activity)
        manageItems(activity)
        dialogClick("Reorder")
        val sheet = StandInBackend.idleUntil { dialogTexts().takeIf { "2 items" in it } }
        assertTrue("$sheet", "Engineer Pass" in sheet && "Kenosha Pass Loop" in sheet)
        dialogNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Done") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val back = StandInBackend.idleUntil {
            shownDialogNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                .takeIf { "Reorder" in it && "2 items" !in it }
        }
        assertTrue("$back", "Engineer Pass" in back && "Edit List" in StandInBackend.texts(activity))
    }

    /** Favorites' members row (Sam) tapped: the access screen (FolderAccessScreen) with its members. */
    private fun openAccess(activity: MainActivity) {
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Sam Scout" in it } }
        StandInBackend.click(activity, "Sam Scout")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Members (1)" in it } }
    }

    private val FAVORITES = "f0a1b2c3-d4e5-4f60-8172-93a4b5c6d7e8"

    /** The roles of [folder]'s members on the server, by email. */
    private fun serverMembers(backend: StandInBackend, token: String, folder: String): Map<String, String> =
        Regex("\\{[^{}]*\"folder_uuid\": ?\"$folder\"[^{}]*\"role\": ?\"([A-Z]+)\"[^{}]*\"email\": ?\"([^\"]*)\"")
            .findAll(backend.call("GET", "/api/v2/lists/sync/all/", token)).associate { it.groupValues[2] to it.groupValues[1] }

    /**
     * Job 5: from Favorites' details "Manage" opens the access screen: "Members (1)" with Sam and his role
     * ("view"); Dana changes it to "EDIT" in its role sheet (PUT to the server), then removes Sam with "Remove from List" (DELETE), and the list
     * shows no member.
     */
    @Test
    fun theAccessScreenChangesAMembersRoleAndRemovesHim() = favoritesDetails { backend, activity ->
        val token = backend.token("dana@example.com", "trail-pass-1")
        // The members row's "See all" opens the access screen, as a tap on the row does (issue 43 item 2).
        StandInBackend.click(activity, "See all")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Members (1)" in it } }
        val shown = StandInBackend.texts(activity)
        assertTrue("$shown", "Sam Scout" in shown && "view" in shown)
        StandInBackend.click(activity, "view")
        dialogClick("EDIT")
        StandInBackend.idleUntil { serverMembers(backend, token, FAVORITES).takeIf { it["sam@example.com"] == "EDIT" } }
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "edit" in it } }
        StandInBackend.click(activity, "Remove from List")
        StandInBackend.idleUntil { serverMembers(backend, token, FAVORITES).takeIf { it.isEmpty() } }
        val after = StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Share this list with people to give them access" in it } }
        assertTrue("$after", "Sam Scout" !in after)
    }

    /** The first clickable showing [button] after the text [name] (its row's button: rows are no nodes of their own), tapped. */
    private fun tapInRow(activity: MainActivity, name: String, button: String) {
        val nodes = StandInBackend.nodes(activity)
        val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        nodes.drop(at).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(button) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Job 5: Sam's membership of Favorites and an invitation of alex@example.com wait as requests (PENDING on
     * the server); Dana's access screen lists them under "Requests (2)"; "Accept" makes Sam a viewer (PUT) and
     * "Decline" removes Alex's request (DELETE).
     */
    @Test
    fun theOwnerAcceptsAndDeclinesMemberRequests() {
        val backend = StandInBackend("lists-server.log")
        try {
            val token = backend.token("dana@example.com", "trail-pass-1")
            val alex = Regex("\"uuid\": ?\"([^\"]*)\"").find(backend.call("POST", "/api/v2/lists/$FAVORITES/members/", token,
                """{"email":"alex@example.com","role":"VIEW"}"""))!!.groupValues[1]
            backend.call("PUT", "/api/v2/lists/$FAVORITES/members/$alex/", token, """{"role":"PENDING"}""")
            val sam = Regex("\\{[^{}]*\"uuid\": ?\"([^\"]*)\"[^{}]*\"folder_uuid\": ?\"$FAVORITES\"[^{}]*\"email\": ?\"sam@example.com\"")
                .find(backend.call("GET", "/api/v2/lists/sync/all/", token))!!.groupValues[1]
            backend.call("PUT", "/api/v2/lists/$FAVORITES/members/$sam/", token, """{"role":"PENDING"}""")
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            StandInBackend.click(activity, "Favorites")
            // No member has accepted yet: the details' members section is its "Share List" link to the access screen.
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "No one is here yet. Share List" in it } }
            StandInBackend.click(activity, "No one is here yet. Share List")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Requests (2)" in it } }
            StandInBackend.click(activity, "Requests (2)")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Accept" in it && "alex@example.com" in it } }
            tapInRow(activity, "Sam Scout", "Accept")
            StandInBackend.idleUntil { serverMembers(backend, token, FAVORITES).takeIf { it["sam@example.com"] == "VIEW" } }
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Requests (1)" in it } }
            tapInRow(activity, "alex@example.com", "Decline")
            StandInBackend.idleUntil { serverMembers(backend, token, FAVORITES).takeIf { it == mapOf("sam@example.com" to "VIEW") } }
        } finally {
            backend.stop()
        }
    }

    /**
     * Job 5, leave a list: Sam, a viewer of Dana's "Favorites", opens it from "Shared with you"; its edit icon
     * opens the edit screen (FolderEditContent2), whose items for a member (ScreenEffectHandler kind 1) are only
     * "Leave list": no title or overview, no "Manage list items", "Save changes" or "Delete list", no entries;
     * confirmed ("Continue"), the server drops Sam from the list and it leaves "Shared with you".
     */
    @Test
    fun aMemberLeavesAList() {
        val backend = StandInBackend("lists-server.log")
        try {
            val token = backend.token("dana@example.com", "trail-pass-1")
            val activity = samsFavoritesEdit(backend)
            val edit = StandInBackend.texts(activity)
            // None of the owner's or editor's items, nor the entries (the list is ScreenEffectHandler kind 1's items alone).
            val ownerOnly = listOf("Title", "Overview", "Manage list items", "Save changes", "Delete list", "Delete List", "Reorder", "Done", "Engineer Pass")
            assertTrue("$edit", ownerOnly.none { it in edit })
            tap(activity, "Leave list")
            dialogClick("Continue")
            StandInBackend.idleUntil { serverMembers(backend, token, FAVORITES).takeIf { "sam@example.com" !in it } }
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Shared with you (0)" in it } }
        } finally {
            backend.stop()
        }
    }

    /**
     * Job 3, a link: on Favorites' access screen the share icon opens the share sheet (AccessSheetUi kind 3);
     * "Share link" runs the share use case (ShareListCoroutine), which starts the system chooser over a
     * text/plain SEND of the list's link.
     */
    @Test
    fun theShareSheetSharesTheListsLink() = favoritesDetails { _, activity ->
        openAccess(activity)
        tapIcon(activity, "Share")
        dialogClick("Share link")
        val chooser = StandInBackend.idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://app.example/lists/$FAVORITES", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Job 3, an invite: on Favorites' access screen the share sheet's address field (StateUpdateLambda kind 0)
     * and role row (ListsScreenContent kind 0, "Edit") fill one FolderInvitation; "Invite" hands it to the invite
     * use case (ShareListCoroutine, RemoteSynchronizer), which posts it to the list's members and syncs the lists.
     */
    @Test
    fun theShareSheetInvitesAMemberByEmail() = favoritesDetails { backend, activity ->
        val token = backend.token("dana@example.com", "trail-pass-1")
        openAccess(activity)
        tapIcon(activity, "Share")
        val field = StandInBackend.idleUntil { dialogNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("alex@example.com"))
        dialogClick("Edit")
        dialogClick("Invite")
        StandInBackend.idleUntil { serverMembers(backend, token, FAVORITES).takeIf { it["alex@example.com"] == "EDIT" } }
        val shown = StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Members (2)" in it } }
        assertTrue("alex@example.com" in shown)
    }

    /**
     * Job 8's rule: the create dialog refuses an empty title as the first commit's CreateListContent does: its
     * "Create" is disabled while the title is empty or blank, and a title enables it.
     */
    @Test
    fun aBlankTitleCannotBeCreated() {
        val backend = StandInBackend("lists-server.log")
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            StandInBackend.click(activity, "Create New List")
            fun create() = dialogNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Create") }
            StandInBackend.idleUntil { dialogNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
            assertTrue(create().config.contains(SemanticsProperties.Disabled))
            val field = dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("   "))
            StandInBackend.idleUntil { true }
            assertTrue(create().config.contains(SemanticsProperties.Disabled))
            field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Zion loops"))
            StandInBackend.idleUntil { create().takeIf { !it.config.contains(SemanticsProperties.Disabled) } }
        } finally {
            backend.stop()
        }
    }

    /** The nodes of the popup window the app shows last (a DropdownMenu's window, added to the window manager). */
    private fun popupNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(views.last() as View)!!
        root.measureAndLayoutForTest()
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * Job 1, sort: with Favorites and a new "Zion loops", the lists show the recently updated first; the top
     * bar's sort menu's "Name" puts them in name order.
     */
    @Test
    fun theSortMenuOrdersTheListsByName() {
        val backend = StandInBackend("lists-server.log")
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            createList(activity, "Zion loops")
            fun order() = StandInBackend.texts(activity).filter { it == "Favorites" || it == "Zion loops" }
            StandInBackend.idleUntil { order().takeIf { it == listOf("Zion loops", "Favorites") } }
            // The menu's popup polls its place on the screen every frame: with the frames run only as the clock
            // moves on (16 ms a step), the main looper gets idle between them.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            fun <T> stepUntil(done: () -> T?): T {
                repeat(300) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); done()?.let { return it }; Thread.sleep(10) }
                throw AssertionError("not reached")
            }
            tapIcon(activity, "Sort")
            val name = stepUntil { runCatching { popupNodes() }.getOrNull()?.lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows("Name") } }
            name.config[SemanticsActions.OnClick].action!!.invoke()
            stepUntil { order().takeIf { it == listOf("Favorites", "Zion loops") } }
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
            backend.stop()
        }
    }

    /**
     * Job 1, create (the first commit's sheet): "Create New List" opens FolderSheetContent kind 0, the content that
     * shows ComposeJsonUtils.CreateListBottomSheet,
     * "Create new List" over a "Name" field; its Create hides the sheet and the list shows; the button opens the
     * sheet again, its field empty.
     */
    @Test
    fun theCreateSheetHidesOnCreateAndOpensAgain() {
        val backend = StandInBackend("lists-server.log")
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            fun sheetTexts() = dialogNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            createList(activity, "Zion loops")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Zion loops" in it } }
            StandInBackend.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
            StandInBackend.click(activity, "Create New List")
            val shown = StandInBackend.idleUntil { sheetTexts().takeIf { "Create new List" in it } }
            assertTrue(shown.toString(), "Name" in shown && "Zion loops" !in shown)
        } finally {
            backend.stop()
        }
    }

    /**
     * Job 6: the comments list is the first commit's CommentsScaffold (its pull-to-refresh box over the list,
     * MapStyleSelector kind 1). Dana's comments on "Favorites" are open and empty; Sam then comments on the server;
     * a pull down on the list (CommentLoad: a sync) shows his comment.
     */
    @Test
    fun aPullOnTheCommentsShowsANewComment() {
        val backend = StandInBackend("lists-comments-pull.log")
        try {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            val favorites = openComments(activity, "Favorites").id
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "No comments yet" in it } }
            backend.call("POST", "/api/v2/lists/$favorites/comments/", backend.token("sam@example.com", "scout-pass-2"), """{"body":"Meet at the gas station"}""")
            fun root(v: View): View? = v.takeIf { it is ViewRootForTest }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            val view = root(activity.findViewById<View>(android.R.id.content)!!)!!
            val at = nodes(activity).last { it.shows("No comments yet") }.boundsInRoot
            val down = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) =
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.center.x, y, 0))
            fun pull() {
                touch(android.view.MotionEvent.ACTION_DOWN, at.top)
                for (step in 1..20) { touch(android.view.MotionEvent.ACTION_MOVE, at.top + step * 40f); ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS) }
                touch(android.view.MotionEvent.ACTION_UP, at.top + 800f)
            }
            // A pull while the screen's own action (the read marker) still runs is not taken: pulled again after a while.
            var waited = 0
            StandInBackend.idleUntil {
                if (waited++ % 80 == 0) pull()
                StandInBackend.texts(activity).takeIf { "Meet at the gas station" in it }
            }
        } finally {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
            backend.stop()
        }
    }

    // Issue 17, jobs 4 and 5: the edit screen's body is the first commit's FolderEditContent2 (its items by role).

    /**
     * Jobs 4 and 5, the owner's edit screen (FolderEditContent2's folderEditItems, ScreenEffectHandler kind 1):
     * Dana, the owner of Favorites, has the title and overview fields and "Manage list items"; not "Leave list",
     * nor "Save changes" or "Delete list" while the draft is unchanged (Favorites has a category).
     */
    @Test
    fun theOwnersEditScreenHasTheOwnersItems() = favoritesDetails { _, activity ->
        openEdit(activity)
        assertTrue("Overview" in StandInBackend.texts(activity))
        scrollTo(activity, "Manage list items")
        StandInBackend.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        val shown = StandInBackend.idleUntil { StandInBackend.texts(activity) }
        assertTrue("$shown", listOf("Leave list", "Save changes", "Delete list").none { it in shown })
    }

    /** Sam signed in from the launcher, "Shared with you (1)", Dana's Favorites, its edit icon: the edit screen once the details have left. */
    private fun samsFavoritesEdit(backend: StandInBackend): MainActivity {
        val activity = listsTab(backend, "sam@example.com", "scout-pass-2")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Shared with you (1)" in it } }
        StandInBackend.click(activity, "Shared with you (1)")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
        StandInBackend.click(activity, "Favorites")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Overview" in it && "Comments" in it } }
        tapIcon(activity, "Edit")
        StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Edit List" in it && "Leave list" in it && "Comments" !in it } }
        return activity
    }

    /**
     * Job 5, an editor's edit screen: with Sam's role on Favorites made EDIT on the server, his edit screen has the
     * editor's header and "Manage list items" and "Leave list", none of the owner's items (no title or overview
     * field, no "Save changes" or "Delete list"); "Manage list items" opens the
     * list's entries (EditorDialogContent kind 14), and deleting one there with "Done" reaches the server.
     */
    @Test
    fun anEditorsEditScreenManagesTheEntriesButHasNoOwnerItems() {
        val backend = StandInBackend("lists-server.log")
        try {
            val token = backend.token("dana@example.com", "trail-pass-1")
            val sam = Regex("\\{[^{}]*\"uuid\": ?\"([^\"]*)\"[^{}]*\"folder_uuid\": ?\"$FAVORITES\"[^{}]*\"email\": ?\"sam@example.com\"")
                .find(backend.call("GET", "/api/v2/lists/sync/all/", token))!!.groupValues[1]
            backend.call("PUT", "/api/v2/lists/$FAVORITES/members/$sam/", token, """{"role":"EDIT"}""")
            val activity = samsFavoritesEdit(backend)
            scrollTo(activity, "Manage list items")
            val edit = StandInBackend.texts(activity)
            // No title or overview field (the "Title" text above "Manage list items" is the editor's header, StateUpdateLambda kind 10).
            assertTrue(StandInBackend.nodes(activity).none { it.config.getOrNull(SemanticsActions.SetText) != null })
            assertTrue("$edit", listOf("Overview", "Save changes", "Delete list").none { it in edit })
            manageItems(activity)
            tapEntryIcon("Engineer Pass", "Delete Item")
            StandInBackend.idleUntil { dialogTexts().takeIf { "Engineer Pass" !in it && "Kenosha Pass Loop" in it } }
            dialogClick("Done")
            val pulled = StandInBackend.idleUntil { backend.call("GET", "/api/v2/lists/sync/all/", token).takeIf { "Engineer Pass" !in it } }
            assertTrue(pulled, "Kenosha Pass Loop" in pulled)
        } finally {
            backend.stop()
        }
    }

    /**
     * Job 6's rule for a list that is gone: the comments screen's events go to the first commit's
     * CommentNavigationLambda. Dana's comments on "Favorites" are open; the list is deleted on the server; a pull
     * on the comments (a sync) drops it from the store, the view model sends its event, and the app opens the
     * folder graph over the comments: the Lists tab, without the list.
     */
    @Test
    fun theCommentsOfAListDeletedOnTheServerGiveWayToTheLists() {
        val backend = StandInBackend("lists-comments-gone.log")
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        try {
            val favorites = listsTab(backend, "dana@example.com", "trail-pass-1").let { it to openComments(it, "Favorites") }
            val activity = favorites.first
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "No comments yet" in it } }
            backend.call("DELETE", "/api/v2/lists/${favorites.second.id}/", backend.token("dana@example.com", "trail-pass-1"))
            val list = nodes(activity).last { it.shows("No comments yet") }.boundsInRoot
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val composeView = generateSequence(content as View) { (it as? ViewGroup)?.getChildAt(0) }.first { it is ViewRootForTest }
            var tries = 0
            StandInBackend.idleUntil {
                if (tries++ % 80 == 0) {
                    val start = android.os.SystemClock.uptimeMillis()
                    val moves = listOf(android.view.MotionEvent.ACTION_DOWN to 0f) + (1..20).map { android.view.MotionEvent.ACTION_MOVE to it * 40f } +
                        listOf(android.view.MotionEvent.ACTION_UP to 800f)
                    for ((action, dy) in moves) {
                        composeView.dispatchTouchEvent(android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(), action, list.center.x, list.top + dy, 0))
                        if (action == android.view.MotionEvent.ACTION_MOVE) ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
                    }
                }
                StandInBackend.texts(activity).takeIf { t -> t.any { it.startsWith("My Lists") } && "Write a comment" !in t }
            }
            assertTrue(StandInBackend.texts(activity).toString(), "Favorites" !in StandInBackend.texts(activity))
            // The folder graph is opened over the comments (CommentNavigationLambda navigates; it does not go back).
            val routes = navController(activity).currentBackStack.value.map { it.destination.route }
            assertTrue("$routes", routes.last() == "folder_screen" && "folder_comments_screen/{folderId}" in routes)
        } finally {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
            backend.stop()
        }
    }

    /**
     * The details' rule for a list that is gone: FolderDetailsRoute's events go to the first commit's
     * NavigateToFolderGraph. Dana's "Favorites" details are open; the list is deleted on the server; the app's
     * folder sync (what the details' Refresh runs) drops it from the store, the view model sends FOLDER_NOT_FOUND,
     * and the app opens the folder graph over the details: the Lists tab, without the list.
     */
    @Test
    fun theDetailsOfAListDeletedOnTheServerGiveWayToTheLists() {
        val backend = StandInBackend("lists-details-gone.log")
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            StandInBackend.click(activity, "Favorites")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Overview" in it && "Comments" in it } }
            val favorites = storedFolder("Favorites")
            backend.call("DELETE", "/api/v2/lists/${favorites.id}/", backend.token("dana@example.com", "trail-pass-1"))
            val sync = GlobalContext.get().get<sync.FolderSync>()
            Thread { runBlocking { sync.sync() } }.start()
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { t -> t.any { it.startsWith("My Lists") } && "Overview" !in t } }
            // The folder graph is opened over the details (NavigateToFolderGraph navigates; it does not go back).
            assertListsOver(activity, "folder_detail_screen/{folderId}", "Favorites")
        } finally {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
            backend.stop()
        }
    }

    /** The edit screen of a list deleted on the server gives way to the Lists tab once: its view model sends one Refresh. */
    @Test
    fun theEditScreenOfAListDeletedOnTheServerGivesWayToTheListsOnce() {
        val backend = StandInBackend("lists-edit-gone.log")
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        try {
            val activity = listsTab(backend, "dana@example.com", "trail-pass-1")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Favorites" in it } }
            StandInBackend.click(activity, "Favorites")
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { "Overview" in it && "Comments" in it } }
            openEdit(activity)
            val favorites = storedFolder("Favorites")
            backend.call("DELETE", "/api/v2/lists/${favorites.id}/", backend.token("dana@example.com", "trail-pass-1"))
            Thread { runBlocking { GlobalContext.get().get<sync.FolderSync>().sync() } }.start()
            StandInBackend.idleUntil { StandInBackend.texts(activity).takeIf { t -> t.any { it.startsWith("My Lists") } && "Edit List" !in t } }
            assertListsOver(activity, "folder_edit_screen/{folderId}", "Favorites")
            val routes = navController(activity).currentBackStack.value.map { it.destination.route }
            assertEquals("$routes", 1, routes.dropWhile { it != "folder_edit_screen/{folderId}" }.count { it == "folder_screen" })
        } finally {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
            backend.stop()
        }
    }

    /** The list called [title] as the app's folder store holds it. */
    private fun storedFolder(title: String): Folder = GlobalContext.get().get<FolderRepository>().let { store ->
        store.store.getAll().executeAsList().map { store.json.decodeFromString(Folder.serializer(), it.source) }.first { it.title == title }
    }

    /** The Lists tab shown without [gone], opened (its folder graph) over [route], which stays below it. */
    private fun assertListsOver(activity: MainActivity, route: String, gone: String) {
        val texts = StandInBackend.texts(activity)
        assertTrue(texts.toString(), gone !in texts)
        val routes = navController(activity).currentBackStack.value.map { it.destination.route }
        assertTrue("$routes", routes.last() == "folder_screen" && route in routes)
    }
}

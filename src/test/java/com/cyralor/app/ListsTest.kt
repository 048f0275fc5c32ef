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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Lists tab shows the stored folders. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @Before
    fun signIn() {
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

    /** Runs the main looper until [done] holds (the stores answer on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(25) }
    }

    private fun texts(activity: MainActivity) =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theListsTabShowsTheStoredFolder() {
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
        assertTrue("$list", list.any { "FolderState(" in it && "title=Moab weekend" in it })
    }
}

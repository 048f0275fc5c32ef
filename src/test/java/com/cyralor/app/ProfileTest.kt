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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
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
    }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        backend.stop()
    }

    /** The launcher, then MainActivity as it starts it, then a tap on the Profile tab. */
    private fun profileTab(): MainActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        val toMain = idleUntil { shadowOf(welcome).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().also { main = it }.get()
        backend.reportOnline()
        idleUntil { texts(activity).takeIf { "Profile" in it } }
        click(activity, "Profile")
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
    }
}

package com.cyralor.app

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.map.layers.SecureSessionStore
import app.model2.SubscriptionResponse
import app.trail.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URI
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend stand-in (stubs/server/server.py) as a process on the app's backend port, and a device signed in to it. */
class StandInBackend(private val log: String) {
    val port = URI(Backend.url).port
    private var process: Process = start("stubs/server/seed.json")

    private fun start(data: String): Process = ProcessBuilder("python3", "stubs/server/server.py", "--port", port.toString(), "--data", data)
        .redirectErrorStream(true).redirectOutput(File("target/$log")).start()
        .also { idleUntil { runCatching { Socket("127.0.0.1", port).close() }.getOrNull() } }

    /**
     * The test's own member: the stand-in again, on a data file of the test's, a copy of the seed in which
     * [email]'s subscription is all-access (the seed has no member). Before any sign-in: the store starts anew.
     */
    fun member(email: String) {
        val seed = Gson().fromJson(File("stubs/server/seed.json").readText(), JsonObject::class.java)
        seed["users"].asJsonArray.map { it.asJsonObject }.single { it["email"].asString == email }["subscription"].asJsonObject.run {
            addProperty("is_all_access", true)
            addProperty("expiration", "2030-01-01T00:00:00Z")
        }
        val data = File("target/$log.json").apply { writeText(seed.toString()) }
        process.destroy()
        process.waitFor()
        process = start(data.path)
    }

    /**
     * Stops the stand-in; the device is left as the other tests find it: out of touch mode, and no
     * frame pending (Compose's main dispatcher, one for the process, would wait for it in the next test).
     */
    fun stop() {
        process.destroy()
        process.waitFor()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** A call to the stand-in as [token]'s user: the answer's body. */
    fun call(method: String, path: String, token: String? = null, body: String? = null): String {
        val connection = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).reader().readText()
    }

    /**
     * The device as the app leaves it after signing in as [email]: online, the app's permissions
     * allowed, the startup provider run, the server's tokens, user and subscription stored in the session. Gives
     * the access token.
     */
    fun signIn(email: String, password: String): String {
        val app = RuntimeEnvironment.getApplication()
        // A finger on the screen, as on a phone (not keyboard navigation, which focuses the first field).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyralor.app.androidx-startup")
        online()
        val tokens = Gson().fromJson(call("POST", "/api/v2/token/", body = """{"email":"$email","password":"$password"}"""), JsonObject::class.java)
        val access = tokens["access"].asString
        val session = SecureSessionStore(app)
        val me = Gson().fromJson(call("GET", "/api/v2/users/me/mobile/", access), JsonObject::class.java)
        session.setCurrentUser(Gson().fromJson(me["user"] ?: me, User::class.java))
        session.setSubscription(Gson().fromJson(me["subscription"], SubscriptionResponse::class.java))
        session.prefs.edit().putString("ACCESS_V2_TOKEN", access).putString("REFRESH_V2_TOKEN", tokens["refresh"].asString).apply()
        return access
    }

    /** The emulated device is online (Robolectric's default network lacks the internet capability). */
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The network callbacks the app registered hear that the device's network is up, as Android tells them. */
    fun reportOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    companion object {
        /**
         * Runs the main looper, its clock going on by a frame each time, until [done] gives a value (the
         * app's calls go to the server on other threads).
         */
        fun <T> idleUntil(done: () -> T?): T {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
                done()?.let { return it }
                Thread.sleep(25)
            }
            throw AssertionError("timed out")
        }

        fun nodes(activity: Activity): List<SemanticsNode> {
            // Every Compose root in the window (a fragment's ComposeViews sit inside the activity's).
            fun find(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList())
            val all = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
            // Laid out as a device's next frame draws it (lazy lists compose their items as they measure).
            // The map's trail and route sheets are sheet dialogs over the activity (app.dialog.SheetDialog): their windows too.
            val sheets = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it is app.dialog.SheetDialog && it.isShowing }
            for (root in (listOf(activity.window.decorView) + sheets.map { it.window!!.decorView }).flatMap(::find)) {
                root.measureAndLayoutForTest()
                walk(root.semanticsOwner.unmergedRootSemanticsNode)
            }
            return all
        }

        fun texts(activity: Activity): List<String> =
            nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        /** The innermost clickable node whose subtree shows [text]. */
        fun clickable(activity: Activity, text: String): SemanticsNode = nodes(activity).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
                    .any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }.last()

        fun click(activity: Activity, text: String) {
            clickable(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        }
    }
}

package com.cyralor.app

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.databinding.AuthFormBaseBinding
import app.databinding.ProgressActionBaseBinding
import app.map.layers.SecureSessionStore
import com.cyralor.app.ui.auth.AuthActivity
import com.cyralor.app.ui.welcome.WelcomeActivity
import java.io.File
import java.net.Socket
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Email sign-in from the app's start, against the backend stand-in (stubs/server/server.py). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /** Runs the main looper until [done] gives a value (the app's calls go to the server on other threads). */
    private fun <T> idleUntil(done: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    @Test
    fun emailSignInFromTheStartStoresTheServersSessionAndOpensMain() {
        val port = URI(Backend.url).port
        val server = ProcessBuilder("python3", "stubs/server/server.py", "--port", port.toString())
            .redirectErrorStream(true).redirectOutput(File("target/signin-server.log")).start()
        try {
            idleUntil { runCatching { Socket("127.0.0.1", port).close() }.getOrNull() }
            val app = RuntimeEnvironment.getApplication() as CyraLorApplication
            // The emulated device is online (Robolectric's default network lacks the internet capability).
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
            val toAuth = idleUntil { shadowOf(welcome).nextStartedActivity }
            val auth = Robolectric.buildActivity(AuthActivity::class.java, toAuth).setup().get()
            idleUntil { composeNodes(auth).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Get Started" } } }
            // The welcome page's button, then the chooser's "log in" text, then the login form.
            composeNodes(auth).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val chooser = idleUntil {
                (auth as AppCompatActivity).supportFragmentManager.findFragmentByTag("SignUpOrLoginFragment")?.view
            }
            (chooser.tag as ProgressActionBaseBinding).titleText.performClick()
            val form = idleUntil { auth.supportFragmentManager.findFragmentByTag("LoginFragment")?.view }
            val binding = form.tag as AuthFormBaseBinding
            binding.tietInput.setText("dana@example.com")
            (binding as app.databinding.AuthFormBinding).confirmField.setText("trail-pass-1")
            binding.btnAction.performClick()

            val toMain = idleUntil { shadowOf(auth).nextStartedActivity }
            assertEquals(MainActivity::class.java.name, toMain.component?.className)
            val session = (app.d() as AppComponent2).preferences.get() as SecureSessionStore
            assertEquals("dana@example.com", session.getCurrentUser()?.email)
            assertTrue(session.prefs.getString("ACCESS_V2_TOKEN", null).orEmpty().startsWith("acc_"))
            assertTrue(session.prefs.getString("REFRESH_V2_TOKEN", null).orEmpty().startsWith("ref_"))
        } finally {
            server.destroy()
            server.waitFor()
        }
    }
}

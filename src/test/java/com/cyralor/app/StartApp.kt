package com.cyralor.app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.map.layers.SecureSessionStore
import app.trail.User
import com.cyralor.app.ui.welcome.WelcomeActivity
import com.google.gson.Gson
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the app as Android does, from its launcher activity, follows the activities it starts,
 * then prints the texts of the last screen's view and Compose trees and saves it as
 * target/screen.png. Not a test: run it with the command in the README. `-Dcyralor.user=<json>`
 * stores that user as the signed-in session first; `-Dcyralor.grant=true` allows the app's permissions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        // The manifest's startup provider, which Android creates at the process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The emulated device is online (Robolectric's default network lacks the internet capability).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // -Dcyralor.grant=true: the user has allowed the permissions the app asks for.
        if (System.getProperty("cyralor.grant") == "true") {
            shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        }
        System.getProperty("cyralor.user")?.let {
            ((app.d() as AppComponent2).preferences.get() as SecureSessionStore).setCurrentUser(Gson().fromJson(it, User::class.java))
        }
        var activity: Activity = Robolectric.buildActivity(WelcomeActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        for (step in 1..400) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                println("started ${next.component?.className}")
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
            Thread.sleep(10)
        }
        val root = activity.window.decorView
        println("screen of ${activity.javaClass.name}:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screen.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  view: ${view.text}")
        if (view is ViewRootForTest) printNode(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun printNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  compose: $it") }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("  compose field: $it") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  compose icon: $it") }
        node.children.forEach { printNode(it) }
    }
}

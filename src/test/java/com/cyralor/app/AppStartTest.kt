/*
 * Launches WelcomeActivity as the launcher does and checks where it routes. With no stored user it
 * goes to AuthActivity. With a stored user it goes to MainActivity and also queues the app's init
 * work.
 */
package com.cyralor.app

import android.content.Intent
import android.os.Looper
import app.map.layers.SecureSessionStore
import app.trail.User
import com.cyralor.app.ui.auth.AuthActivity
import com.cyralor.app.workers.AppInitWorker
import com.google.gson.Gson
import androidx.work.WorkManager
import com.cyralor.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Runs the main looper until the activity starts another one (the welcome routing waits on a Room lookup). */
    private fun nextStarted(activity: android.app.Activity): Intent {
        // Tries up to 200 times with a 25 ms sleep between tries, so the test waits about five
        // seconds before it gives up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first activity started; running the looper each time lets the queued
            // routing callbacks run.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity started")
    }

    @Test
    fun signedOutLaunchEndsOnSignIn() {
        // The intent matches the launcher's main intent.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        assertEquals(AuthActivity::class.java.name, nextStarted(welcome).component?.className)
    }

    @Test
    fun signedInLaunchEndsOnMain() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        // The stored user is parsed from JSON and written through the component's session store
        // before launch, so routing finds someone signed in.
        val user = Gson().fromJson("""{"id":7,"uuid":"0e4a9c1e-58f4-4a38-9a52-3f7c1f0c2b11","name":"Sam","email":"sam@example.com"}""", User::class.java)
        ((app.d() as AppComponent2).preferences.get() as SecureSessionStore).setCurrentUser(user)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(welcome).component?.className)
        // A signed-in launch also enqueues work tagged with AppInitWorker's class name.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(AppInitWorker::class.java.name).get().isNotEmpty())
    }
}

package com.cyralor.app

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.car.app.SessionInfo
import androidx.car.app.connection.CarConnection
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import app.navigation4.NavigationScreen
import com.cyralor.app.car.CarIntentActivity
import com.cyralor.app.car.TOCarService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarServiceTest {

    /** The car host's connection provider, answering that the phone projects to Android Auto. */
    class ProjectionProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("CarConnectionState")).apply { addRow(arrayOf(CarConnection.CONNECTION_TYPE_PROJECTION)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun carServiceSessionOpensTheNavigationScreenAndTakesGeoIntents() {
        // The service injects itself from the app's component on create, as when the host binds it.
        val service = Robolectric.setupService(TOCarService::class.java)
        val session = service.onCreateSession(SessionInfo(SessionInfo.DISPLAY_TYPE_MAIN, "main"))

        // The host creates the session: its first screen is the car map screen.
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.CREATED)
        val top = carContext.getCarService(TestScreenManager::class.java).top
        assertTrue("first screen: $top", top is NavigationScreen)

        // A geo: navigation intent, while projecting, reaches the car session, which starts the route.
        Robolectric.setupContentProvider(ProjectionProvider::class.java, "androidx.car.app.connection")
        Robolectric.buildActivity(CarIntentActivity::class.java, Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:38.57,-109.55"))).setup()
        val toasts = carContext.getCarService(TestAppManager::class.java).toastsShown
        for (i in 0 until 250) {
            if (toasts.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Loading Navigation..."), toasts.map { it.toString() })
    }
}

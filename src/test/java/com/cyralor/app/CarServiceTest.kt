package com.cyralor.app

import android.content.Intent
import androidx.car.app.SessionInfo
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import app.navigation4.NavigationScreen
import com.cyralor.app.car.TOCarService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarServiceTest {

    @Test
    fun carServiceSessionOpensTheNavigationScreen() {
        // The service injects itself from the app's component on create, as when the host binds it.
        val service = Robolectric.setupService(TOCarService::class.java)
        val session = service.onCreateSession(SessionInfo(SessionInfo.DISPLAY_TYPE_MAIN, "main"))

        // The host creates the session: its first screen is the car map screen.
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.CREATED)
        val top = carContext.getCarService(TestScreenManager::class.java).top
        assertTrue("first screen: $top", top is NavigationScreen)
    }
}

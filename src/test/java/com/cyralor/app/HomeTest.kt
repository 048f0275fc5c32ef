package com.cyralor.app

import android.content.Intent
import android.location.Location
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.cyralor.app.StandInBackend.Companion.texts
import com.google.android.gms.location.LocationServices
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The Home tab's feed and the trail search, signed in against the backend stand-in. */
// A tall screen, so that the whole feed is laid out.
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var backend: StandInBackend
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        backend = StandInBackend("home-server.log")
        backend.signIn("dana@example.com", "trail-pass-1")
    }

    @After
    fun stop() {
        // Closed as the user leaves it, so its view models' work ends with the test.
        main?.pause()?.stop()?.destroy()
        backend.stop()
    }

    /** MainActivity on its Home tab, with the device at Ouray (near the seeded San Juan trails). */
    private fun home(): MainActivity {
        LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication())
            .setMockLocation(Location("gps").apply { latitude = 38.0; longitude = -107.67 })
        return Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().also { main = it }.get()
    }

    @Test
    fun theFeedShowsTheServersSectionsAtTheLocation() {
        val activity = home()
        idleUntil { texts(activity).takeIf { "Engineer Pass" in it && "Summer passes are opening" in it && "Hell's Revenge" in it } }
        val shown = texts(activity)
        listOf("From the Summit Ridge Team", "Nearby Trails", "Recent Reviews", "Nearby Camping", "Black Bear Pass")
            .forEach { assertTrue("$it in $shown", it in shown) }
    }
}

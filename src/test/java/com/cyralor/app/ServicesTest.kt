/*
 * Checks in one Robolectric test that the app's component hands out a working Room database, an
 * API client, a session store and a Koin container. A trail is written through the DAO and read
 * back by id. The API's user request is answered by a local HTTP server on the backend URL's port,
 * and the returned user is written through the component's preferences. Last, the refresh token is
 * read from Koin.
 */
package com.cyralor.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.api.ApiService
import app.map.layers.SecureSessionStore
import app.trail.AccessType2
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.data.entities.DBTrail
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import token.GetRefreshToken
import java.net.InetSocketAddress
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /**
     * Canned body for the user endpoint. The test checks only the name and the access type it maps
     * to.
     */
    private val me = """{"user":{"id":7,"uuid":"0b8e7a52-4a5e-4c35-9d1c-2f4a7f0e9a11","name":"Ann","email":"ann@example.com",
        "zip_code":null,"state_id":5,"state_name":"Utah","bio":null,"photo_file_name":null,"drive_time":null,
        "year_started":2019,"drive_style":null,"vehicle_make":"Jeep","access_type":"SCOUT","affiliate_origin":null},
        "subscription":{"is_all_access":false,"has_started_trial":false,"store":null,"expiration":null}}"""

    @Test
    fun singletonComponentServesDatabaseApiSessionAndKoin() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val component = app.d() as AppComponent2

        // A trail stored through the DAO reads back by id.
        val trailDao = (component.database.get() as AppDatabase).offlineAreaDao()
        runBlocking { trailDao.insertAll(DBTrail(12, "Hells Revenge", 5, "UT", false, true, "{\"id\":12}")) }
        assertEquals("Hells Revenge", runBlocking { trailDao.getById(12) }?.title)

        // The API answers from the local server (the emulated device is online); the user it
        // returns is kept in the session store.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets the internet capability before any API call is made.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The server listens on loopback at the port from Backend.url, so the client's base
        // address reaches it. HttpServer.create throws if that port is already taken.
        val port = URI(Backend.url).port
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/api/v2/users/me/mobile/") { exchange ->
            val body = me.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length given here must match the bytes written. Closing the response body ends
            // the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The try/finally stops the server and frees the port even when the call, or the !! on an
        // absent body, throws.
        val user = try {
            runBlocking { (component.api.get() as ApiService).getMobileUser() }.body()!!.user
        } finally {
            server.stop(0)
        }
        assertEquals("Ann", user.name)
        assertEquals(AccessType2.SCOUT, user.accessType)

        component.preferences.get().setCurrentUser(user)
        // A fresh SecureSessionStore reads back the user written through the component, so both
        // must use the same storage.
        assertEquals(user, SecureSessionStore(app).getCurrentUser())

        // The refresh-token source the component reads from Koin has nothing stored on a new install.
        val koin = component.koin.get() as Koin
        assertNull(runBlocking { koin.get<GetRefreshToken>().invoke() })
    }
}

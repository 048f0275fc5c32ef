/*
 * Runs AppInitWorker end to end against a local HTTP server that stands in for the backend. The
 * test first stores a complete offline area whose last update is older than the server's stats. It
 * then builds the worker through the app's own worker factory. After doWork it checks three
 * things: the stored profile, the downloaded trail and the migration flag.
 */
package com.cyralor.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.edit
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.trail.OfflineArea
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.workers.AppInitWorker
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress
import java.net.URI
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppInitWorkerTest {

    /**
     * The canned replies, keyed by request path; the offline paths use state id 6, which matches
     * the stored area.
     */
    private val replies = mapOf(
        "/api/v2/users/me/mobile/" to """{"user":{"id":7,"uuid":"0b7e5a52-3a4c-4f0e-9d3e-1f6a2c9b8d11","name":"Ann",
            "email":"ann@example.com","access_type":"USER"},"subscription":{"is_all_access":false}}""",
        "/api/v2/offline/stats/" to """[{"trail_count":1,"scout_route_count":0,"waypoint_count":0,"bounds":[],
            "title":"California","state_id":6,"state_code":"CA","api_updated_at":"2026-06-01T00:00:00+0000"}]""",
        "/api/v2/offline/6/trails/" to """[{"id":501,"title":"Rubicon","state_id":6,"state_code":"CA"}]""",
    )

    @Test
    fun refreshesProfileAndChangedAreaThenMarksMigrated() {
        // The server listens on the port of Backend.url on the loopback address, so the app's
        // network client reaches it without any change.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(Backend.url).port), 0)
        server.createContext("/") { exchange ->
            val body = (replies[exchange.requestURI.path] ?: "[]").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server runs until the finally block stops it, even when an assertion fails.
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication() as CyraLorApplication
            // The database and preferences come from the application's own component, so the
            // worker sees the same stores as the assertions.
            val database = (app.d() as AppComponent2).database.get() as AppDatabase
            val preferences = app.preferences!!
            // The device is online (Robolectric's default network lacks the internet capability).
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            // A complete offline area, last updated before the server's change.
            val area = OfflineArea(1, 0, 0, emptyList(), "California", 6, "CA", null, null).toDbArea()
                .copy(trailsDownloaded = true, scoutRouteDownloaded = true, waypointsDownloaded = true, baseMapInstalled = true)
            // Inserting the area before the worker runs means the worker finds a downloaded area
            // for state 6 to refresh.
            runBlocking { database.waypointDao().insertAreas(area) }
            // The area's last-update time is epoch 0, which is earlier than the stats reply's
            // api_updated_at, so area 6 counts as changed on the server.
            preferences.prefs.edit { putLong("OFFLINE_UPDATES-6", Date(0).time) }

            // The worker as WorkManager gets it: from the app's configuration's worker factory.
            val factory = app.workManagerConfiguration.workerFactory
            // One thread serves both as the worker's executor and as the task executor behind it.
            val executor = Executors.newSingleThreadExecutor()
            // The last two arguments are the progress and foreground updaters; each returns an
            // already completed future, so the worker never waits on them.
            val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
                0, 0, executor, WorkManagerTaskExecutor(executor), factory,
                { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
                { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
            // Creating the worker by class name through the configuration's factory exercises the
            // same injection path WorkManager uses.
            val worker = factory.createWorker(app, AppInitWorker::class.java.name, parameters) as AppInitWorker

            assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
            // The profile reply's user has become the stored current user.
            assertEquals("ann@example.com", preferences.getCurrentUser()?.email)
            // Trail 501 from the area-trails reply was saved for the changed area.
            val trail = runBlocking { database.offlineAreaDao().getById(501) }
            assertNotNull(trail)
            assertEquals("Rubicon", trail!!.title)
            // The worker sets this flag only in this final step, after the refresh work.
            assertTrue(preferences.prefs.getBoolean("API_V2_MIGRATED", false))
        } finally {
            server.stop(0)
        }
    }
}

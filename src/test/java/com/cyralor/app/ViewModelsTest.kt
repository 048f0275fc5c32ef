/*
 * Checks on Robolectric that the activity's ViewModelProvider can build each listed view model
 * class, and that building MainViewModel posts a device token to the backend. Before each test the
 * androidx.startup provider runs, so the app's initializers exist as they would at process start.
 * The first test launches WelcomeActivity with a folderId extra and asks its provider for each
 * class by name. The second test serves the backend URL's port with a local JDK HTTP server, marks
 * the device online, builds MainViewModel and polls the main looper until the POST arrives.
 */
package com.cyralor.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyralor.app.ui.welcome.WelcomeActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    /**
     * Loaded by reflection, so a renamed or removed class fails at Class.forName. The first test
     * expects exactly 25 distinct instances, so adding a name here means raising that count.
     */
    private val names = listOf(
        "com.cyralor.app.ui.home.HomeFilterViewModel",
        "com.cyralor.app.ui.reviews.add.AddReviewViewModel",
        "com.cyralor.app.ui.folder.access.FolderAccessViewModel",
        "com.cyralor.app.ui.folder.comments.CommentsViewModel",
        "com.cyralor.app.ui.folder.details.FolderDetailsViewModel",
        "com.cyralor.app.ui.folder.edit.FolderEditViewModel",
        "com.cyralor.app.ui.folder.FolderListViewModel",
        "com.cyralor.app.ui.faq.FaqViewModel",
        "com.cyralor.app.ui.home.HomeViewModel",
        "com.cyralor.app.ui.subscription.SubscriptionViewModel",
        "com.cyralor.app.ui.auth.LoginViewModel",
        "com.cyralor.app.ui.auth2.AuthViewModel",
        "com.cyralor.app.MainViewModel",
        "com.cyralor.app.ui.map.MapViewModel",
        "com.cyralor.app.ui.offline.OfflineViewModel",
        "com.cyralor.app.ui.offline.upgrade.OfflineUpgradeViewModel",
        "com.cyralor.app.ui.profile.ProfileViewModel",
        "com.cyralor.app.ui.profile.ProfileDetailsViewModel",
        "com.cyralor.app.ui.search.SearchViewModel",
        "com.cyralor.app.ui.auth.signup.SignUpViewModel",
        "com.cyralor.app.ui.auth2.OnboardingViewModel",
        "com.cyralor.app.ui.auth.signup.SignUpFormViewModel",
        "com.cyralor.app.ui.auth.signup.SignUpHiltViewModel",
        "com.cyralor.app.ui.welcome.WelcomeActivityViewModel",
        "com.cyralor.app.ui.welcome.WelcomeViewModel",
    )

    @Before
    fun startInitializers() {
        // The manifest's androidx.startup provider runs the app's initializers (PermissionFlow).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
    }

    @Test
    fun everyViewModelIsBuiltByTheActivityFactory() {
        // The folder screens read their folderId argument from the saved state, as the navigation passes it.
        val intent = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
            .putExtra("folderId", UUID.randomUUID().toString())
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        val provider = ViewModelProvider(activity)
        val models = names.map { name ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<ViewModel>
            // The provider creates an instance on first request and caches it per class; the
            // equality check also rejects a factory that returns a subclass or another type.
            provider[cls].also { assertEquals(cls, it.javaClass) }
        }
        // Each class yields its own instance, so a name listed twice would return the cached one
        // and drop the size to 24.
        assertEquals(25, models.toSet().size)
    }

    @Test
    fun mainViewModelRegistersTheDeviceToken() {
        // A thread-safe list, because the handler runs on the server's threads while the test
        // thread reads it.
        val bodies = CopyOnWriteArrayList<String>()
        // Bound to the port of Backend.url so the app's own requests reach this server; creation
        // throws if that port is already taken.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(Backend.url).port), 0)
        // Every request is answered 200 with an empty JSON object, so the app's other calls do not
        // fail, but only POSTs to the device-token path are recorded.
        server.createContext("/") { exchange ->
            if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/api/v2/users/me/device-token/") {
                bodies.add(exchange.requestBody.readBytes().decodeToString())
            }
            val reply = "{}".toByteArray()
            // The length passed here must equal the bytes written below.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            // The device is online (the API client's connectivity check reads the active network).
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val online = ShadowNetworkCapabilities.newInstance()
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
            val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            ViewModelProvider(activity)[MainViewModel::class.java]
            // The wait gives up after ten seconds and ends as soon as one body is recorded.
            val deadline = System.currentTimeMillis() + 10_000
            while (bodies.isEmpty() && System.currentTimeMillis() < deadline) {
                // Idling runs the tasks queued on the main looper, and the sleep gives the request
                // threads time to reach the server.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val token = (u7.g_2.d().b(h8.d_2::class.java)).d().result.a
            assertEquals(1, bodies.size)
            // The body is passed as the failure message so it is shown; the match expects JSON
            // with no spaces around the colon.
            assertTrue(bodies[0], bodies[0].contains("\"token\":\"$token\""))
            assertTrue(bodies[0], bodies[0].contains("\"platform\":\"android\""))
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}

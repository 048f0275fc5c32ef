package com.cyralor.app

import android.Manifest
import android.content.Intent
import androidx.startup.InitializationProvider
import app.auth.AuthInterceptor
import app.auth.accessTokenStore
import app.auth.currentToken
import app.auth.readRefreshToken
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.databinding.AuthFormBaseBinding
import app.databinding.ProgressActionBaseBinding
import app.map.layers.SecureSessionStore
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.cyralor.app.StandInBackend.Companion.nodes
import com.cyralor.app.ui.auth.AuthActivity
import com.cyralor.app.ui.welcome.WelcomeActivity
import java.io.File
import android.graphics.Typeface
import android.text.TextPaint
import android.text.Spanned
import app.text.StyledSpan
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Email sign-in from the app's start, against the backend stand-in (stubs/server/server.py). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun emailSignInFromTheStartStoresTheServersSessionAndOpensMain() {
        val backend = StandInBackend("signin-server.log")
        try {
            val app = RuntimeEnvironment.getApplication() as CyraLorApplication
            backend.online()
            Purchases.sharedInstance.logOut()

            val toMain = logIn("dana@example.com", "trail-pass-1")
            assertEquals(MainActivity::class.java.name, toMain.component?.className)
            val session = (app.d() as AppComponent2).preferences.get() as SecureSessionStore
            assertEquals("dana@example.com", session.getCurrentUser()?.email)
            assertTrue(session.prefs.getString("ACCESS_V2_TOKEN", null).orEmpty().startsWith("acc_"))
            assertTrue(session.prefs.getString("REFRESH_V2_TOKEN", null).orEmpty().startsWith("ref_"))
            // The profile's subscriber attributes went to billing (SubscriberAttributesSync): an unpaid store is "none".
            val attributes = Purchases.sharedInstance.attributesForTesting
            assertEquals(listOf("Overlanding", "2016", "none"), listOf(attributes["drive_style"], attributes["year_started"], attributes["subscription_store"]))
        } finally {
            backend.stop()
        }
    }

    /** The launcher, the welcome page's "Get Started", then the chooser's "log in" text. */
    private fun openLogin(): AppCompatActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val toAuth = idleUntil { shadowOf(welcome).nextStartedActivity }
        val auth = Robolectric.buildActivity(AuthActivity::class.java, toAuth).setup().get()
        idleUntil { nodes(auth).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Get Started" } } }
        // The welcome page's button, then the chooser's "log in" text, then the login form.
        nodes(auth).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val chooser = idleUntil {
            (auth as AppCompatActivity).supportFragmentManager.findFragmentByTag("SignUpOrLoginFragment")?.view
        }
        (chooser.tag as ProgressActionBaseBinding).titleText.performClick()
        return auth as AppCompatActivity
    }

    /** The login form filled in with [email] and [password] and sent: the activity it then starts. */
    private fun logIn(email: String, password: String): Intent {
        val auth = openLogin()
        val form = loginForm(auth)
        form.tietInput.setText(email)
        (form as app.databinding.AuthFormBinding).confirmField.setText(password)
        form.btnAction.performClick()
        return idleUntil { shadowOf(auth).nextStartedActivity }
    }

    private fun loginForm(auth: AppCompatActivity): AuthFormBaseBinding =
        idleUntil { auth.supportFragmentManager.findFragmentByTag("LoginFragment")?.view }.tag as AuthFormBaseBinding

    /**
     * The login form's own checks: a mistyped email and an empty password are refused under their fields
     * (the first commit's UiHelpers.setErrorText: the whole message in the bold error face) and nothing is sent.
     */
    @Test
    fun theLoginFormRefusesAMistypedEmailAndAnEmptyPasswordInBold() {
        val backend = StandInBackend("signin-checks-server.log")
        try {
            backend.online()
            val auth = openLogin()
            val form = loginForm(auth) as app.databinding.AuthFormBinding
            form.tietInput.setText("dana@example")
            form.btnAction.performClick()

            val emailError = idleUntil { form.emailLayout.error?.takeIf { it.isNotEmpty() } } as Spanned
            assertEquals("Not a valid email", emailError.toString())
            val span = emailError.getSpans(0, emailError.length, StyledSpan::class.java).single()
            assertEquals(0, emailError.getSpanStart(span))
            assertEquals(emailError.length, emailError.getSpanEnd(span))
            assertEquals(Typeface.BOLD, TextPaint().also(span::updateDrawState).typeface.style)
            assertEquals("Not a valid password", form.passwordLayout.error?.toString())
            assertEquals(null, shadowOf(auth).nextStartedActivity)
            assertTrue(File("target/signin-checks-server.log").readLines().none { "POST /api/v2/token/" in it })
        } finally {
            backend.stop()
        }
    }

    /**
     * Runs a token store call on another thread while the main looper runs: DataStore runs each edit in its caller's
     * context, so an edit the app queued from the main thread must run before the test's own call can.
     */
    private fun <T> storeCall(block: suspend () -> T): T {
        val done = java.util.concurrent.atomic.AtomicReference<Result<T>?>()
        Thread { done.set(runCatching { runBlocking { block() } }) }.start()
        return idleUntil { done.get() }.getOrThrow()
    }

    /**
     * The lists API's token refresh (the first commit's refreshTokenCoroutine, run by the Ktor client's
     * AuthInterceptor): after the login form, an access token the server no longer takes gets a 401 on the Lists
     * tab's pull; the stored refresh token buys a new pair (POST token/refresh/), which is stored, and the pull
     * runs again: the tab shows Dana's "Favorites". A refresh token the server doesn't know ends the pull with
     * the refresh's 401, and nothing is stored.
     */
    @Test
    fun theListsApiRefreshesAStaleAccessTokenAndKeepsTheTokensWhenTheRefreshFails() {
        val backend = StandInBackend("signin-refresh-server.log")
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyralor.app.androidx-startup")
            backend.online()
            val toMain = logIn("dana@example.com", "trail-pass-1")
            val tokens = GlobalContext.get().get<AuthInterceptor>().tokenRepository
            val signedIn = storeCall { tokens.readRefreshToken() }!!
            storeCall { tokens.accessTokenStore.write("acc_stale") }

            val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
            backend.reportOnline()
            idleUntil { StandInBackend.texts(main).takeIf { "Lists" in it } }
            StandInBackend.click(main, "Lists")
            idleUntil { StandInBackend.texts(main).takeIf { "Favorites" in it } }
            val log = File("target/signin-refresh-server.log").readLines()
            val refreshed = log.indexOfFirst { Regex("\"POST \\S*/token/refresh/ \\S+\" 200").containsMatchIn(it) }
            assertTrue(log.toString(), refreshed >= 0 && log.drop(refreshed).any { Regex("\"GET \\S*/lists/\\S* \\S+\" 200").containsMatchIn(it) })
            val renewed = storeCall { tokens.readRefreshToken() }!!
            assertTrue(renewed, renewed.startsWith("ref_") && renewed != signedIn)
            assertTrue(storeCall { tokens.currentToken() }.orEmpty().startsWith("acc_") && storeCall { tokens.currentToken() } != "acc_stale")

            // The refresh fails: the server knows neither token; the stale pair stays stored.
            storeCall { tokens.accessTokenStore.write("acc_stale"); tokens.refreshToken.write("ref_unknown") }
            val before = log.size
            StandInBackend.click(main, "Profile")
            StandInBackend.click(main, "Lists")
            idleUntil { File("target/signin-refresh-server.log").readLines().drop(before)
                .firstOrNull { Regex("\"POST \\S*/token/refresh/ \\S+\" 401").containsMatchIn(it) } }
            assertEquals("ref_unknown", storeCall { tokens.readRefreshToken() })
            assertEquals("acc_stale", storeCall { tokens.currentToken() })
        } finally {
            backend.stop()
        }
    }
}

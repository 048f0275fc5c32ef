package com.cyralor.app

import android.content.Intent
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

            val auth = openLogin()
            val binding = loginForm(auth)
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
}

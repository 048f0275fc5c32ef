/*
 * Drives sign-up, onboarding, social sign-in and password reset under Robolectric, through the
 * real activities, fragments and dialogs, against a local backend. The backend is started before
 * each test and stopped after it. The helpers build on each other: chooser goes from the launcher
 * to the sign-up-or-login fragment, and signUp and loginForm go on from there. pick and
 * answerAndContinue fill in the onboarding panels. Each wait goes through idleUntil, with blocks
 * that return null until what they look for is there. Results are checked in views, toasts,
 * dialogs, the session store and the backend's request log.
 */
package com.cyralor.app

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ProgressActionBaseBinding
import app.databinding.SignupBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.cyralor.app.StandInBackend.Companion.click
import com.cyralor.app.StandInBackend.Companion.texts
import com.cyralor.app.ui.auth.AuthActivity
import com.cyralor.app.ui.welcome.WelcomeActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.ui.auth2.OnboardingFragment
import app.map.layers.SecureSessionStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import android.app.Dialog
import app.databinding.AuthFormBinding
import java.io.File
import app.databinding.AuthBaseBinding
import com.facebook.login.widget.LoginButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-up, onboarding, social sign-in and password reset from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * Set up in start before every test. All tests here write to the log name that serverLog
     * reads.
     */
    private lateinit var backend: StandInBackend

    /**
     * Runs before each test, so every test begins with a new backend on which online has been
     * called.
     */
    @Before
    fun start() {
        backend = StandInBackend("signup-server.log")
        backend.online()
    }

    /**
     * Runs even when a test fails, so the backend never outlives its test.
     */
    @After
    fun stop() = backend.stop()

    /** The launcher, the welcome page's "Get Started", then the sign-up-or-login chooser. */
    private fun chooser(): Pair<AppCompatActivity, ProgressActionBaseBinding> {
        // An ACTION_MAIN launcher intent starts WelcomeActivity as from the home screen. The
        // activity it then starts becomes a new AuthActivity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup().get()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, idleUntil { shadowOf(welcome).nextStartedActivity }).setup().get()
        // Waits for the Get Started text to show before clicking it.
        idleUntil { texts(auth).takeIf { "Get Started" in it } }
        click(auth, "Get Started")
        val view = idleUntil { auth.supportFragmentManager.findFragmentByTag("SignUpOrLoginFragment")?.view }
        // The chooser fragment's view carries its binding as its tag, which is how the tests reach
        // its buttons.
        return auth to view.tag as ProgressActionBaseBinding
    }

    /** The chooser's sign-up button, then the form filled in and submitted, "Yes" in the confirmation. */
    private fun signUp(name: String, email: String, password: String): AppCompatActivity {
        val (auth, chooser) = chooser()
        chooser.primaryButton.performClick()
        val form = idleUntil { auth.supportFragmentManager.findFragmentByTag("SignUpFragment")?.view }.tag as SignupBinding
        form.inputField.setText(name)
        form.emailInput.setText(email)
        form.confirmInput.setText(password)
        form.submitButton.performClick()
        // The submit opens a MaterialDialog, and its positive button confirms. Idling the main
        // looper afterwards lets that confirmation's work run before the caller looks at the
        // fragments.
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        confirm.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return auth
    }

    /** The texts a dialog shows. */
    private fun message(dialog: MaterialDialog): String {
        // Gathers the text of every TextView under a view, depth first, so nested layouts in the
        // dialog's content are included. The texts are joined with newlines.
        fun texts(v: android.view.View): List<String> = listOfNotNull((v as? android.widget.TextView)?.text?.toString()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        return texts(dialog.view.contentLayout).joinToString("\n")
    }

    /** Opens a picker panel and taps the option showing [option] in its list. */
    private fun pick(panel: View, option: String) {
        panel.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val list = dialog.findViewById<RecyclerView>(R.id.pickerList)!!
        val row = idleUntil {
            // No window lays the picker list out, so it is measured and laid out at a fixed 1080
            // by 1600 size on every try. Only the rows and their direct children are searched for
            // the option's text. When the text is missing, the list scrolls down 400 pixels and
            // the block returns null, so the wait tries again further down.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1600)
            (0 until list.childCount).map { list.getChildAt(it) }.flatMap { listOf(it) + ((it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList()) }
                .firstOrNull { (it as? TextView)?.text?.toString() == option }
                ?: run { list.scrollBy(0, 400); null }
        }
        // Tapping the row must close the picker. The looper is idled first so the dismissal has
        // run before the check.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
    }

    /** The four questions answered (Colorado, Rock Crawling, 2014, Toyota), then Continue. */
    private fun answerAndContinue(onboarding: AuthBaseBinding) {
        // The tests' checks show what each panel holds. The third panel is the location (its title
        // reads "Location: Colorado"), the first is the driving style, the second is the start
        // year and the fourth is the vehicle make.
        pick(onboarding.thirdPanel, "Colorado")
        pick(onboarding.firstPanel, "Rock Crawling")
        pick(onboarding.secondPanel, "2014")
        pick(onboarding.fourthPanel, "Toyota")
        onboarding.actionButton.performClick()
    }

    /**
     * Looks up the session store anew on each call.
     */
    private fun session() =
        ((RuntimeEnvironment.getApplication() as CyraLorApplication).d() as AppComponent2).preferences.get() as SecureSessionStore

    @Test
    fun signUpWithANewEmailGoesThroughOnboardingToMainSignedIn() {
        val auth = signUp("Riley", "riley@example.com", "ridge-pass-3")
        // Waits until the onboarding fragment exists and its view is shown, then takes its
        // binding.
        val onboarding = idleUntil {
            (auth.supportFragmentManager.findFragmentByTag("SignupQuestionFrgmt") as OnboardingFragment?)?.takeIf { it.view?.isShown == true }?.binding
        }

        // Continue before every question is answered: nothing is sent.
        onboarding.actionButton.performClick()
        // The toast is the only response. The request is made only after answerAndContinue has
        // answered every panel.
        assertEquals("Please complete the questions to continue", ShadowToast.getTextOfLatestToast())

        answerAndContinue(onboarding)
        assertEquals("Location: Colorado", onboarding.thirdTitle.text.toString())

        val toMain = idleUntil { shadowOf(auth).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertEquals("riley@example.com", session().getCurrentUser()?.email)
        assertTrue(session().prefs.getString("ACCESS_V2_TOKEN", null).orEmpty().startsWith("acc_"))
        // The server holds the new account with the answers.
        val tokens = Gson().fromJson(backend.call("POST", "/api/v2/token/", body = """{"email":"riley@example.com","password":"ridge-pass-3"}"""), JsonObject::class.java)
        // Fresh tokens from the new credentials are used to read the stored profile back from the
        // backend.
        val me = Gson().fromJson(backend.call("GET", "/api/v2/users/me/mobile/", tokens["access"].asString), JsonObject::class.java)["user"].asJsonObject
        assertEquals("Riley", me["name"].asString)
        // The Colorado pick is stored as state_id 6.
        assertEquals(6, me["state_id"].asInt)
        assertEquals(2014, me["year_started"].asInt)
        assertEquals("Rock Crawling", me["drive_style"].asString)
        assertEquals("Toyota", me["vehicle_make"].asString)
    }

    @Test
    fun continueWithEveryAnswerShowsTheProgressInPlaceOfTheButton() {
        val auth = signUp("Riley", "riley@example.com", "ridge-pass-3")
        val onboarding = idleUntil {
            (auth.supportFragmentManager.findFragmentByTag("SignupQuestionFrgmt") as OnboardingFragment?)?.takeIf { it.view?.isShown == true }?.binding
        }
        answerAndContinue(onboarding)
        // The sign-up is on its way: the binding's next pass shows the progress and hides Continue.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, onboarding.progressBar.visibility)
        assertEquals(View.GONE, onboarding.actionButton.visibility)
    }

    @Test
    fun yesInTheConfirmationClosesItBeforeTheQuestions() {
        val auth = signUp("Riley", "riley@example.com", "ridge-pass-3")
        idleUntil { auth.supportFragmentManager.findFragmentByTag("SignupQuestionFrgmt")?.view?.takeIf { it.isShown } }
        // Every dialog shown so far, the confirmation included, must be closed by the time the
        // onboarding view is shown.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun eachAuthScreenHidesAndTakesTheTouchesOfTheOneBelow() {
        val auth = signUp("Riley", "riley@example.com", "ridge-pass-3")
        idleUntil { auth.supportFragmentManager.findFragmentByTag("SignupQuestionFrgmt")?.view?.takeIf { it.isShown } }
        // These three tags are the fragments the flow stacks in this order. Each one's view must
        // be both opaque and clickable.
        for (tag in listOf("SignUpOrLoginFragment", "SignUpFragment", "SignupQuestionFrgmt")) {
            val view = auth.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            assertTrue(tag, view.isOpaque && view.isClickable)
        }
    }

    @Test
    fun theFormRefusesABlankNameAMistypedEmailAndAPasswordWithoutADigit() {
        // An empty name, an email ending in .con and a password without a digit. One submit must
        // set all three field errors.
        val auth = signUp("", "riley@example.con", "ridge-pass")
        val form = auth.supportFragmentManager.findFragmentByTag("SignUpFragment")!!.view!!.tag as SignupBinding
        assertEquals("Not a valid name", form.nameLayout.error?.toString())
        assertEquals("Not a valid email or maybe typo", form.emailLayout.error?.toString())
        assertEquals("Not a valid password. It must contain a number.", form.passwordLayout.error?.toString())
        assertTrue(form.submitButton.isShown)
        // Nothing went to the server, and the form stays.
        assertTrue(serverLog().none { "users/exists" in it })
        assertNull(auth.supportFragmentManager.findFragmentByTag("SignupQuestionFrgmt"))
    }

    @Test
    fun signUpWithAnExistingEmailSaysSo() {
        val auth = signUp("Dana", "dana@example.com", "trail-pass-1")
        // Waits for a dialog whose text mentions "already". Until then, the latest dialog may
        // still be an earlier one.
        val dialog = idleUntil { (ShadowDialog.getLatestDialog() as MaterialDialog).takeIf { message(it).contains("already") } }
        assertEquals("A user with that email already exists.", message(dialog))
        assertNull(auth.supportFragmentManager.findFragmentByTag("SignupQuestionFrgmt"))
    }

    /** The chooser's "log in" text: the login form. */
    private fun loginForm(): Pair<AppCompatActivity, AuthFormBinding> {
        val (auth, chooser) = chooser()
        // The chooser's title text, not its primary button, opens the login form.
        chooser.titleText.performClick()
        val form = idleUntil { auth.supportFragmentManager.findFragmentByTag("LoginFragment")?.view }
        return auth to form.tag as AuthFormBinding
    }

    /** The message of the newest dialog that shows one, once it differs from [before]. */
    private fun nextMessage(before: Dialog?): String = idleUntil {
        (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== before && it.isShowing }?.let(::message)
    }

    private fun serverLog() = File("target/signup-server.log").readLines()

    @Test
    fun forgotPasswordAsksTheServerToMailAResetLink() {
        val (_, form) = loginForm()
        form.tietInput.setText("dana@example.com")
        form.tvForgetPassword.performClick()
        assertEquals("We sent a link to reset your password to dana@example.com.", nextMessage(null))
        // The log line must hold both the path and a 200 status, so a refused request does not
        // count.
        assertTrue(serverLog().any { "POST /api/v2/users/reset-password/" in it && "\" 200 " in it })
    }

    @Test
    fun forgotPasswordWithAnEmptyOrMalformedEmailIsRefused() {
        val (_, form) = loginForm()
        form.tvForgetPassword.performClick()
        val first = nextMessage(null)
        assertEquals("Could not send a password reset link to . Please check the address and try again.", first)
        // Kept so the next wait skips this dialog and waits for a new one.
        val shown = ShadowDialog.getLatestDialog()
        form.tietInput.setText("dana@example")
        form.tvForgetPassword.performClick()
        assertEquals("Could not send a password reset link to dana@example. Please check the address and try again.", nextMessage(shown))
        // Both the empty and the malformed address reached the server and got 400, so the form
        // sends the address without checking it first.
        assertEquals(2, serverLog().count { "POST /api/v2/users/reset-password/" in it && "\" 400 " in it })
    }

    /** The login form filled in and sent: the error dialog's text (the app stays on the form). */
    private fun loginRefused(email: String, password: String): String {
        val (auth, form) = loginForm()
        form.tietInput.setText(email)
        form.confirmField.setText(password)
        form.btnAction.performClick()
        // Also checks that no activity was started, so the app stays on the form after the
        // refusal.
        return nextMessage(null).also { assertNull(shadowOf(auth).nextStartedActivity) }
    }

    @Test
    fun loginWithAWrongPasswordSaysTheCredentialsAreIncorrect() {
        assertEquals("Username and/or password are incorrect. It may be necessary to reset your password.",
            loginRefused("dana@example.com", "wrong-pass-9"))
    }

    @Test
    fun loginToASocialAccountWithoutPasswordSaysSo() {
        // An account the server made from a Facebook sign-in alone.
        backend.call("POST", "/api/v2/users/register/", body = """{"name":"Kai","email":"kai@example.com","facebook_id":"fb-kai"}""")
        // This account was registered with only a facebook_id and no password. The expected text
        // uses a typographic apostrophe, written as a unicode escape.
        assertEquals("You don\u2019t have a password set because your account was created with one of the social logins. Please log in with social or follow the steps to reset your password.",
            loginRefused("kai@example.com", "any-pass-1"))
    }

    @Test
    fun googleAndFacebookWithoutTheirServicesSayWhy() {
        val (_, chooser) = chooser()
        // The toasts asserted after each tap show that tertiaryButton starts Google sign-in and
        // secondaryButton starts Facebook.
        chooser.tertiaryButton.performClick()
        assertEquals("There was an error retrieving Google Sign-In credentials. ", idleUntil { ShadowToast.getTextOfLatestToast() })
        chooser.secondaryButton.performClick()
        // Filtered on the Facebook prefix because the Google toast stays the latest until the new
        // toast appears.
        assertEquals("Facebook Login is not available on this device.",
            idleUntil { ShadowToast.getTextOfLatestToast().takeIf { it.startsWith("Facebook") } })
        // Neither button sent a social login request to the server.
        assertTrue(serverLog().none { "-login/" in it })
    }

    @Test
    fun aFacebookAccountNewToTheServerGoesThroughOnboardingPrefilled() {
        // A static value set before the tap and cleared in finally, so it cannot reach other
        // tests.
        LoginButton.accessTokenForTesting = "jo@example.com"
        try {
            val (auth, chooser) = chooser()
            chooser.secondaryButton.performClick()
            val fragment = idleUntil {
                (auth.supportFragmentManager.findFragmentByTag("SignupQuestionFrgmt") as OnboardingFragment?)?.takeIf { it.view?.isShown == true }
            }
            assertTrue(serverLog().any { "POST /api/v2/users/facebook-login/" in it && "\" 200 " in it })
            // The value set above comes back as both the email and the socialId, and its part
            // before the at sign becomes the name.
            assertEquals(mapOf("email" to "jo@example.com", "name" to "jo", "socialType" to "facebook", "socialId" to "jo@example.com"), fragment.socialData)
            answerAndContinue(fragment.binding!!)

            assertEquals(MainActivity::class.java.name, idleUntil { shadowOf(auth).nextStartedActivity }.component?.className)
            assertEquals("jo@example.com", session().getCurrentUser()?.email)
            // The account is the Facebook one: a second Facebook sign-in gets the server's tokens.
            val again = Gson().fromJson(backend.call("POST", "/api/v2/users/facebook-login/", body = """{"token":"jo@example.com"}"""), JsonObject::class.java)
            // A second sign-in with the same token returns tokens under auth. This ties the
            // account made through onboarding to that Facebook token.
            assertTrue(again["auth"].asJsonObject["access"].asString.startsWith("acc_"))
        } finally {
            LoginButton.accessTokenForTesting = null
        }
    }
}

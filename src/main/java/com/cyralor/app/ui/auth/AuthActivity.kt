/*
 * Hosts the sign-in flow. On first creation it shows WelcomeFragment. The AuthCallback methods
 * then add the sign-up, chooser, email-login and onboarding fragments over the content view, and
 * login or onboarding ends by starting MainActivity in a fresh task. Hilt is wired by hand: the
 * component manager is created lazily under a lock, the context-available listener injects once
 * during super.onCreate, and the retained saved-state holder gets its extras there and is cleared
 * in onDestroy.
 */
package com.cyralor.app.ui.auth

import H0.P_2
import H0.w_2
import H0.i
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.cyralor.app.MainActivity
import com.cyralor.app.ui.auth.signup.SignUpFragment
import com.cyralor.app.ui.auth2.SignInFragment
import com.cyralor.app.ui.auth2.OnboardingFragment
import com.cyralor.app.ui.welcome.WelcomeFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import di.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class AuthActivity : AppCompatActivity(), AuthCallback, GeneratedComponentManager<Any> {

    /**
     * Retained saved-state holder taken in initInjection; stays null when the application is not a
     * generated component manager, which is why onDestroy clears it with a safe call.
     */
    private var callbackHolder: SavedStateHandleHolder? = null

    /**
     * Read without the lock on the fast path, so it is volatile; written only inside
     * getComponentManager's synchronized block.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentLock = Any()
    /**
     * Guards against injecting twice: if the listener fires again, injectAuthActivity still runs
     * at most once per instance.
     */
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as AuthActivityInjector).injectAuthActivity(this)
            }
        }
    }

    /**
     * Wraps the platform factory so Hilt view models come from the component, with super's factory
     * as the fallback for the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status and navigation bars get the same dark style.
        enableEdgeToEdge(
            SystemBarStyle.dark(P_2.F(w_2.i)),
            SystemBarStyle.dark(P_2.F(w_2.i))
        )
        // Calls super.onCreate, which dispatches the listener registered in init, so injection
        // finishes here, before the layout and any fragment exist.
        initInjection(savedInstanceState)
        setContentView(2131558440)

        // After recreation the fragment manager restores its fragments itself; adding
        // WelcomeFragment again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow applies the add before onCreate returns and cannot record a back-stack
            // entry, so the welcome screen is the base that back never pops.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WelcomeFragment(), "WelcomeFragment")
                .commitNow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        callbackHolder?.clear()
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()!!
    }

    /**
     * Double-checked: the second null test inside the lock stops two racing threads from each
     * creating a manager; both get the first one made.
     */
    fun getComponentManager(): ActivityComponentManager {
        return componentManager ?: run {
            synchronized(componentLock) {
                componentManager ?: ActivityComponentManager(this).also { componentManager = it }
            }
        }
    }

    override fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK drops every activity in the current task, so back from
            // MainActivity cannot return to this flow.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    override fun showSignUp() {
        val fm = supportFragmentManager
        // A second call while a fragment tagged SignUpFragment is attached pops the back stack
        // instead of adding another copy; the add itself records no back-stack entry.
        if (fm.findFragmentByTag("SignUpFragment") != null) {
            fm.popBackStack()
        } else {
            fm.beginTransaction()
                .add(android.R.id.content, SignUpFragment(), "SignUpFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    override fun showSignUpOrLogin() {
        val fm = supportFragmentManager
        // Same toggle as showSignUp, keyed on the tag under which SignInFragment is added.
        if (fm.findFragmentByTag("SignUpOrLoginFragment") != null) {
            fm.popBackStack()
        } else {
            fm.beginTransaction()
                .add(android.R.id.content, SignInFragment(), "SignUpOrLoginFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    override fun showLogin() {
        // The email and password form, over the chooser; back returns to the chooser.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AuthFragment(), "LoginFragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack("LoginFragment")
            .commit()
    }

    override fun showOnboardingWithSocialData(socialData: HashMap<String, String>) {
        // The onboarding questions, prefilled with what the social sign-in returned.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OnboardingFragment().apply {
                // HashMap is Serializable, so the map survives in the arguments across recreation;
                // any reader must use the key socialData.
                arguments = Bundle().apply { putSerializable("socialData", socialData) }
            }, "SignupQuestionFrgmt")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun completeOnboarding() {
        navigateToMain()
    }

    // Runs the platform onCreate, then hands the default creation extras to the saved-state holder.
    private fun initInjection(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val retainedComponent = getComponentManager().getRetainedComponent()
            callbackHolder = retainedComponent
            // Extras are set only when the holder reports itself invalid; a valid holder keeps
            // what it already has.
            if (retainedComponent.isInvalid()) {
                retainedComponent.setExtras(defaultViewModelCreationExtras)
            }
        }
    }
}

/** Hilt's generated injector for AuthActivity, which the activity component implements. */
typealias AuthActivityInjector = AuthListener

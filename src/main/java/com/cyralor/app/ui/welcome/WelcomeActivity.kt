/*
 * Shows the welcome layout, forwards the activity view model's navigation intents to startActivity
 * and routes the welcome view model's screen updates through UpgradeCallbackRouter. On each start
 * it handles an incoming view intent whose URI contains badge-of-honor, at most once per intent.
 * It stores a flag and the trail id in the session store, logs an analytics event, then asks the
 * view model to download the subscription. BaseActivity supplies injection, the lazily built
 * activity component and the view model factory.
 */
package com.cyralor.app.ui.welcome

import app.map.layers.SecureSessionStore
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter
import com.cyralor.app.R
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLog
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.common2.AnalyticsEvent
import app.common2.SubscriptionTracker
import app.navigation4.ActivityInjector
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.util2.createActivityViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import di.ActivityComponentManager

@AndroidEntryPoint
class WelcomeActivity : BaseActivity() {

    @Inject
    lateinit var prefs: SecureSessionStore

    @Inject
    lateinit var tracker: SubscriptionTracker

    @JvmField var startIntent: Intent? = null

    private val viewModel by viewModels<WelcomeActivityViewModel>()

    /**
     * Guards the deep link so it is handled at most once per intent. It is saved in
     * onSaveInstanceState and restored in onCreate, so recreating the activity does not handle the
     * link again.
     */
    private var deepLinkHandled = false

    @JvmField
    val viewModelLazy = viewModels<WelcomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkHandled = savedInstanceState?.getBoolean("deeplink_handled") ?: false

        setContentView(R.layout.activity_welcome)
        viewModel.navigation.observe(this) {
            startActivity(it)
        }
        viewModelLazy.value.screen.observe(this, Observer(UpgradeCallbackRouter(this, 8)::invoke))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The new intent replaces the old one, and clearing the flag lets the next onStart handle
        // its link.
        deepLinkHandled = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("deeplink_handled", deepLinkHandled)
    }

    override fun onStart() {
        super.onStart()

        if (!deepLinkHandled && intent?.action != null && intent.data != null) {
            // Set before the ACTION_VIEW check, so any intent with an action and data is marked
            // handled even when it is not a badge-of-honor link.
            deepLinkHandled = true
            val data = intent.data

            if (data != null && intent.action == Intent.ACTION_VIEW) {
                if (data.toString().contains("badge-of-honor")) {
                    AppLog.logger.tag("BadgeOfHonor#DeepLinkIntent").debug(data.toString())

                    prefs.prefs.edit {
                        putBoolean("DEEPLINK_BOH_ENABLED", true)
                    }

                    val id = data.getQueryParameter("trail_id")

                    if (id != null) {
                        try {
                            // Drops characters other than letters, digits and spaces before
                            // parsing: "12#" gives 12, while "a1" keeps its letter, fails with a
                            // NumberFormatException and is only logged.
                            val trailId = Integer.parseInt(id.replace("[^A-Za-z0-9 ]".toRegex(), ""))

                            prefs.prefs.edit {
                                putInt("DEEPLINK_TRAIL_ID", trailId)
                            }

                            lifecycleScope.launch {
                                tracker.logEvent(AnalyticsEvent.BOH_IN, Bundle().apply {
                                    putInt("trail_id", trailId)
                                })
                            }
                        } catch (e: NumberFormatException) {
                            AppLog.logger.tag("BadgeOfHonor#DeepLinkIntent").error("Trail id is not a number")
                        } catch (e: Exception) {
                            AppLog.logger.tag("BadgeOfHonor#DeepLinkIntent").error("Error $e")
                        }
                    }
                }
            }
        }

        // Runs on every start, whether or not a deep link was handled.
        viewModel.downloadSubscription()
    }
}

/**
 * Hilt's generated base of WelcomeActivity: the activity injector (kind 5) sets the activity's
 * fields once its context is available, the component manager holds the activity component, and
 * the retained saved-state holder serves the view models' SavedStateHandle.
 */
abstract class BaseActivity : AppCompatActivity(), Ed.b {

    init {
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    @JvmField
    var injected = false

    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    /**
     * Double-checked locking over the volatile field builds the component manager at most once,
     * even when called from several threads.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun d(): Any? = getComponentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained holder is taken only when the application object implements Ed.b. Its
        // extras are set only while it is invalid, and onDestroy clears it.
        if (application is Ed.b) {
            val holder = getComponentManager().getRetainedComponent()
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /**
     * Wraps the superclass factory with createActivityViewModelFactory, so view models obtained
     * through viewModels use the wrapped factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createActivityViewModelFactory(this, super.defaultViewModelProviderFactory)
}

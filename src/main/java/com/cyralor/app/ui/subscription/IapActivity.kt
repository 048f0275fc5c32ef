/*
 * Hosts the subscription screen. Construction registers an injector for when a context becomes
 * available. onCreate fetches the retained saved-state holder from the lazily built component
 * manager before setting the Compose content, and onDestroy clears that holder. The view-model
 * factory wraps the default one through Hilt's activity factory.
 */
package com.cyralor.app.ui.subscription

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.common2.SubscriptionTracker
import app.navigation4.ActivityInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import di.ActivityComponentManager

/**
 * The subscription (in-app purchase) screen's activity: it shows the subscription route in the
 * app theme over its Hilt view model. ActivityInjector kind 4 injects the tracker.
 */
class IapActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false

    @JvmField
    var subscriptionTracker: SubscriptionTracker? = null

    @JvmField
    val viewModel: Lazy<SubscriptionViewModel> = viewModels<SubscriptionViewModel>()

    /**
     * Built once on first use: the volatile read skips the lock once it is set, and the second
     * check inside the lock keeps two threads from each building a manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var holder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an application with a generated component has a retained component to read;
        // otherwise holder stays null and onDestroy clears nothing.
        if (application is GeneratedComponentManager<*>) {
            val retained = getComponentManager().getRetainedComponent()
            holder = retained
            if (retained.isInvalid()) {
                retained.setExtras(defaultViewModelCreationExtras)
            }
        }
        setContent { IapScreenContent(this, 1).invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        holder?.clear()
    }

    /**
     * Throws if the manager yields no component.
     */
    override fun generatedComponent(): Any = getComponentManager().generatedComponent()!!

    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
}

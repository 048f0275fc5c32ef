/*
 * A car app service that fills its dependencies from the app component on creation, registers a
 * non-exported receiver for the navigation-data broadcast and builds a navigation session for each
 * session request. onCreate must run ensureInjected before anything reads prefs, dataStore or
 * mapRepository, which each session is built from; sessionRepository is set only by
 * onCreateSession.
 */
package com.cyralor.app.car

import android.content.IntentFilter
import androidx.car.app.CarAppService
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import androidx.car.app.validation.HostValidator
import androidx.core.content.ContextCompat
import car.Marker2
import app.navigation4.NavigationSession
import com.cyralor.app.AppComponentHolder
import di.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import receiver.NavigationReceiver
import app.billing.TrailRepository
import app.map.layers.SecureSessionStore
import app.common2.SubscriptionTracker
import timber.log.Timber

/**
 * Android Auto car app service.
 *
 * Listens for the navigation data that [CarIntentActivity] broadcasts.
 */
class TOCarService : CarAppService(), GeneratedComponentManager<Any> {
    private val lock = Any()
    private var injected = false

    @Volatile
    private var componentHolder: ServiceComponentManager? = null

    lateinit var prefs: SecureSessionStore
    lateinit var dataStore: TrailRepository
    lateinit var mapRepository: SubscriptionTracker

    lateinit var sessionRepository: NavigationSession

    private fun ensureInjected() {
        // The flag keeps later calls from pulling new instances, but super.onCreate below still
        // runs on every call.
        if (!injected) {
            injected = true
            // Casts the generated component to Marker2 and then AppComponentHolder; a component of
            // another type fails with ClassCastException.
            val component = (generatedComponent() as Marker2 as AppComponentHolder).appComponent
            prefs = component.prefsProvider.get()
            dataStore = component.trailRepository()
            mapRepository = component.subscriptionTrackerProvider.get()
        }

        super.onCreate()
    }

    override fun generatedComponent(): Any {
        // Same double-checked pattern as the activity: a volatile read first, then a recheck under
        // lock.
        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = ServiceComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    /**
     * Receiver for the navigation data broadcast by [CarIntentActivity].
     */
    private val navigationReceiver = NavigationReceiver(this)

    override fun onCreate() {
        ensureInjected()

        // Timber.tag applies only to the next log call, which is the subscription line below.
        Timber.tag("TOCarService")
        Timber.e("Is this user subscribed? ${prefs.hasActiveSubscription}")

        val filter = IntentFilter("CyraLor.Car.NavigationData")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(
            this,
            navigationReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /** Hosts allowed to bind: the car app library's list of the Android Auto and Android Automotive hosts. */
    override fun createHostValidator(): HostValidator {
        return HostValidator.Builder(applicationContext)
            .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
            .build()
    }

    /** The car session; the navigation data [navigationReceiver] receives goes to it. */
    override fun onCreateSession(sessionInfo: SessionInfo): Session {
        // Each new session replaces the stored one, so the field refers to the latest session
        // created.
        sessionRepository = NavigationSession(sessionInfo, prefs, dataStore, mapRepository)
        return sessionRepository
    }
}

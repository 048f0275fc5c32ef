/*
 * Takes an intent, waits for the first car connection type and, only when that type is projection,
 * parses the intent's data as a geo URI and broadcasts the result inside its own package. onCreate
 * must call setupCarHost first, since that is where the base onCreate runs and the retained
 * saved-state holder is fetched; onDestroy later clears that holder. The lazily built component
 * manager is shared by generatedComponent and setupCarHost. onCreate launches handleCarIntent in
 * lifecycleScope, so that work is cancelled with the activity, and handleNavigationIntent,
 * reachable through the companion's static form, ends with a toast at each failed check.
 */
package com.cyralor.app.car

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.car.app.connection.CarConnection
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import di.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.navigation5.MapUtils
import app.navigation4.handleCarIntent
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Receives an intent carrying location data, waits for the current car connection type and,
 * when the phone is projecting to Android Auto, broadcasts the parsed navigation arguments
 * to [TOCarService].
 */
class CarIntentActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    fun setupCarHost(savedInstanceState: Bundle?) {
        // The base onCreate is called here rather than in onCreate, so this method has to run
        // first in every onCreate.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = carComponentManager().getRetainedComponent()
            host = holder
            // Extras are set only when isInvalid returns true; otherwise the holder is left as it
            // is.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    private var host: SavedStateHandleHolder? = null
    private val componentLock = Any()

    @Volatile
    private var component: ActivityComponentManager? = null
    @JvmField
    var hiltInjected = false

    init {
        // Marks Hilt injection as done once a context is available.
        addOnContextAvailableListener {
            if (!hiltInjected) {
                hiltInjected = true
            }
        }
    }

    override fun generatedComponent(): Any {
        return carComponentManager().generatedComponent()!!
    }

    private fun carComponentManager(): ActivityComponentManager {
        // Double-checked: the volatile read skips the lock once the manager exists, and the second
        // check under componentLock keeps two threads from each creating one.
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = ActivityComponentManager(this)
                }
            }
        }
        return component!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupCarHost(savedInstanceState)

        this.lifecycleScope.launch {
            handleCarIntent(this@CarIntentActivity)
        }
    }

    companion object {
        /** The compiled static form of the activity's hand-off, as the launch body and its frame call it. */
        @JvmStatic
        suspend fun handleNavigationIntent(activity: CarIntentActivity, intent: Intent?) =
            activity.handleNavigationIntent(activity, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        host?.clear()
    }

    /**
     * Checks that the car connection is a projection and broadcasts the navigation data
     * parsed from the intent to [TOCarService].
     */
    @JvmName("handleNavigationIntentMember")
    private suspend fun handleNavigationIntent(activity: CarIntentActivity, intent: Intent?) {
        if (intent == null) {
            Toast.makeText(activity, "No supported schema", Toast.LENGTH_SHORT).show()
            return
        }

        val connectionTypeLiveData = CarConnection(activity).type

        // Waits for the first connection type the car connection reports.
        val navContext: Int? = suspendCancellableCoroutine { continuation ->
            val observer = object : Observer<Int> {
                override fun onChanged(value: Int) {
                    // Removing itself before resuming makes this a one-shot wait, so later type
                    // changes cannot resume the continuation a second time.
                    connectionTypeLiveData.removeObserver(this)
                    continuation.resume(value)
                }
            }
            connectionTypeLiveData.observeForever(observer)
            // If the coroutine is cancelled before any value arrives, the observer is dropped here
            // so the forever observer is not left registered.
            continuation.invokeOnCancellation { connectionTypeLiveData.removeObserver(observer) }
        }

        // Any other reported type, for example not connected or native, stops here with a toast.
        if (navContext != CarConnection.CONNECTION_TYPE_PROJECTION) {
            Toast.makeText(
                activity,
                "Please connect to Android Auto an open Ridgeback Maps to proceed with navigation.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val data = intent.data

        if (data == null) {
            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show()
            return
        }

        // A null result means the URI could not be parsed, and nothing is sent.
        val parseGeoUri = MapUtils.parseGeoUri(data)

        if (parseGeoUri == null) {
            Toast.makeText(activity, "Invalid geolocation data", Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent("CyraLor.Car.NavigationData")
        // Setting the package keeps the broadcast inside this app, where TOCarService registers a
        // receiver for this action.
        intent.setPackage(activity.packageName)

        intent.putExtra("CyraLor.Car.Nav.Args", parseGeoUri)

        activity.sendBroadcast(intent)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

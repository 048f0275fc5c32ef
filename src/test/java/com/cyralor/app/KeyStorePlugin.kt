package com.cyralor.app

import androidx.startup.AppInitializer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dev.shreyaspatil.permissionFlow.PermissionRegistry
import keystore.AndroidKeyStoreStandIn
import org.koin.core.context.GlobalContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before Robolectric creates each test's application: installs the keystore stand-in, as the
 * application's start opens the encrypted session store (BaseTrailsApplication.onCreate reads the
 * singleton component's preferences), and stops the previous test's Koin, which the start begins again.
 * As in a new process, androidx.startup runs its initializers again for the new application (the
 * permission monitor among them, which the previous application's one would otherwise stand for).
 */
class KeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidKeyStoreStandIn.install()
        GlobalContext.stopKoin()
        PermissionRegistry.instance = null
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The fused location stand-in is the process's one client: it forgets the last test's location and listeners.
        val client = LocationServices::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null)
        FusedLocationProviderClient::class.java.getDeclaredField("last").apply { isAccessible = true }.set(client, null)
        (FusedLocationProviderClient::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(client) as MutableMap<*, *>).clear()
        // The offline map database lives in the app's files, which a new application starts without.
        com.mapbox.mapboxsdk.offline.OfflineManager.e = null
    }
}

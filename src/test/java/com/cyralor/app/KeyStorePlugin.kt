package com.cyralor.app

import keystore.AndroidKeyStoreStandIn
import org.koin.core.context.GlobalContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before Robolectric creates each test's application: installs the keystore stand-in, as the
 * application's start opens the encrypted session store (BaseTrailsApplication.onCreate reads the
 * singleton component's preferences), and stops the previous test's Koin, which the start begins again.
 */
class KeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidKeyStoreStandIn.install()
        GlobalContext.stopKoin()
    }
}

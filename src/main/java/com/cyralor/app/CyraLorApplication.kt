package com.cyralor.app

import androidx.work.Configuration
import app.map.layers.SecureSessionStore

/**
 * The application. BaseTrailsApplication.onCreate() injects [workerFactory] and [preferences] from
 * the singleton component; WorkManager creates its workers through that factory.
 */
class CyraLorApplication : BaseTrailsApplication(), Configuration.Provider {

    @JvmField
    var workerFactory: B2.a_2? = null

    @JvmField
    var preferences: SecureSessionStore? = null

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory!!).build()
}

package com.cyralor.app

import androidx.work.Configuration
import app.callback.ActionLambda
import app.map.layers.SecureSessionStore
import org.koin.core.context.startKoin

/**
 * The application. BaseTrailsApplication.onCreate() injects [workerFactory] and [preferences] from
 * the singleton component; WorkManager creates its workers through that factory. Koin starts after
 * that, with the modules ActionLambda kind 23 declares.
 */
class CyraLorApplication : BaseTrailsApplication(), Configuration.Provider {

    @JvmField
    var workerFactory: B2.a_2? = null

    @JvmField
    var preferences: SecureSessionStore? = null

    override fun onCreate() {
        super.onCreate()
        startKoin { ActionLambda(this@CyraLorApplication, 23).invoke(this) }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory!!).build()
}

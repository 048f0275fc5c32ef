/*
 * Builds AppInitWorker for WorkManager's Hilt worker factory: WorkManager supplies the context and
 * parameters, and the other six dependencies come from the singleton component reached through the
 * provider, read afresh on each create call.
 */
package com.cyralor.app

import analytics.GetMeUseCase
import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerParameters
import app.common2.SubscriptionTracker
import app.map.layers.SecureSessionStore
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.workers.AppInitWorker
import network.HttpClientBuilder

/**
 * Binding 0: the assisted factory that WorkManager's worker factory uses to build AppInitWorker
 * with the singleton component's bindings.
 */
class AppWorkDispatcher(private val provider: ServiceProvider<*>) : WorkerAssistedFactory<AppInitWorker> {

    /**
     * The casts rely on what each component binding yields; a mismatched type throws
     * ClassCastException when a worker is created.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(context: Context, parameters: WorkerParameters): AppInitWorker {
        val component = provider.component
        // providerCache is handed over as held, without get(), and createRepository() is called
        // once for every worker built.
        return AppInitWorker(
            context,
            parameters,
            component.database.get() as AppDatabase,
            component.providerCache as HttpClientBuilder,
            component.preferences.get() as SecureSessionStore,
            component.createRepository(),
            component.locationService.get() as SubscriptionTracker,
            component.profileSyncAction.get() as GetMeUseCase
        )
    }
}

/*
 * Runs a SyncJob on Dispatchers.IO and suspends the caller until it returns. The job receives the
 * sync actions, a TaskFunction bound to the view model, a ConfigBlock and a delay of 1000. The
 * delay sits in a mutable Ref.LongRef, so SyncJob gets a shared holder rather than a copied value.
 */
package com.cyralor.app

import app.config.ConfigBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.flow.SyncDependencies as LiveSyncActions
import app.flow.SyncDependencies as LiveSyncActionsImpl
import app.flow.SyncJob
import app.tasks.TaskFunction

internal class LiveSyncTask(private val liveSyncActions: LiveSyncActions, private val viewModel: MainViewModel) {
    suspend fun run() {
        val provideFlow = TaskFunction(viewModel, 9)
        val hilt = ConfigBlock(29)
        val delayMillis = Ref.LongRef()
        delayMillis.element = 1000L
        withContext(Dispatchers.IO) { SyncJob(liveSyncActions as LiveSyncActionsImpl, provideFlow, delayMillis, hilt).run() }
    }
}

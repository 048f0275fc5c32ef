/*
 * Bundles what a sync run needs: the mutex held while one action batch executes, the action
 * storage, the executor, the registered modules and the status provider.
 */
package app.flow

import app.sync.base.RoomTransactions
import app.sync.module.SyncModule
import app.sync.storage.SyncConfig
import app.sync.usecase.ActionExecutor
import app.sync.usecase.SyncStatusProvider
import kotlinx.coroutines.sync.Mutex
import java.util.ArrayList

class SyncDependencies(
    val mutex: Mutex,
    val storage: SyncConfig,
    val execute: ActionExecutor,
    val modules: ArrayList<SyncModule>,
    val getSyncStatus: SyncStatusProvider
) : RoomTransactions()

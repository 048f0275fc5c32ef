package app.data.sync

import app.action.SyncAction
import app.result.ReadableState

/**
 * A folder comment repository: runSyncAction sends an action to the API, processOperation applies
 * it to the local store (SyncRepository is the one implementation).
 */
interface Repository {
    suspend fun runSyncAction(action: SyncAction): ReadableState<*>

    suspend fun processOperation(operation: SyncAction): SyncAction
}

/*
 * Suspends until the offline action repository's flow emits its first non-null batch, and returns
 * that batch.
 */
package app.flow

import app.offline4.OfflineActionRepository
import app.sync.action.ActionBatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SyncFlowCollector(
    val deps: SyncDependencies
) {

    /**
     * Waits for the next pending action.
     */
    suspend operator fun invoke(scope: CoroutineScope): ActionBatch? {
        val flow = (deps.storage as OfflineActionRepository).actionFlow()
        return flow.first { it != null }
    }

}

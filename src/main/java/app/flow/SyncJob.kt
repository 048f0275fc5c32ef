/*
 * Runs the sync loop: each value of the repository's action flow first passes through
 * SyncStatusUpdater, which blocks until the condition holds, and is then handed to one
 * SyncExecutor. That executor keeps the backoff reference across all values.
 */
package app.flow

import app.config.ConfigBlock
import app.offline4.OfflineActionRepository
import app.tasks.TaskFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.onEach

class SyncJob(
    val deps: SyncDependencies,
    val condition: TaskFunction,
    val backoff: Ref.LongRef,
    val onError: ConfigBlock
) {

    /**
     * Collects pending actions; each one waits for [condition] before it is synced.
     */
    suspend fun run() {
        val flow = (deps.storage as OfflineActionRepository).actionFlow()
        val updater = SyncStatusUpdater(condition, deps)
        val executor = SyncExecutor(deps, backoff, onError)
        flow.onEach { updater(it) }.collect(executor)
    }

}

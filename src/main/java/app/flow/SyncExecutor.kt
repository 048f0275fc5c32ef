/*
 * Syncs each emitted action batch: a non-null batch runs under the shared mutex, while a null one
 * waits five seconds for a pending action and otherwise syncs every module. A failure doubles the
 * shared backoff and calls onError, and a success resets it; the status is updated on every exit
 * path.
 */
package app.flow

import app.config.ConfigBlock
import app.result.Err
import app.result.Ok
import app.result.ReadableState
import app.result.ext.errorOrNull
import app.sync.action.ActionBatch
import app.sync.CompositeSyncError as CompositePreference
import app.sync.module.impl.DefaultSyncModule
import app.sync.status.Completed
import app.sync.status.Ready
import app.sync.usecase.impl.DefaultActionExecutor
import app.sync.usecase.impl.DefaultSyncStatusProvider
import app.util.allOk
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class SyncExecutor(
    val deps: SyncDependencies,
    val backoff: Ref.LongRef,
    val onError: ConfigBlock
) : FlowCollector<ActionBatch?> {

    /**
     * Executes the given action, or syncs all registered modules when no action
     * arrives within five seconds.
     *
     * @param action Action to be synchronized
     */
    suspend fun runSync(action: ActionBatch?) {
        try {
            val result = if (action != null) {
                deps.mutex.withLock {
                    (deps.execute as DefaultActionExecutor).execute(action)
                }
            } else {
                // Yields null when no non-null action appears within 5000 ms.
                val next = withTimeoutOrNull(5000L) { SyncFlowCollector(deps)(this) }
                // An action arrived, so the full sync is skipped.
                if (next != null) return
                perform()
            }
            if (result.isErr) {
                // exponential backoff, capped at one minute
                backoff.element = (backoff.element * 2L).coerceAtMost(60000L)
                onError(result.error)
                delay(backoff.element)
            } else {
                backoff.element = 1000L
            }
        } finally {
            (deps.getSyncStatus as DefaultSyncStatusProvider).status
                .update(if (action == null) Completed else Ready)
        }
    }

    /**
     * Performs a full sync iterating all registered modules.
     */
    private suspend fun perform(): ReadableState<*> {
        // map does not stop at a failure, so every module is synced.
        val results = deps.modules.map { (it as DefaultSyncModule).syncer.sync() }
        return if (allOk(results)) {
            results.map { it.value }
            Ok(Unit)
        } else {
            Err(CompositePreference(results.mapNotNull { errorOrNull(it) }))
        }
    }

    /**
     * Collection waits here until the sync, including any backoff delay, finishes.
     */
    override suspend fun emit(value: ActionBatch?) {
        runSync(value)
    }

}

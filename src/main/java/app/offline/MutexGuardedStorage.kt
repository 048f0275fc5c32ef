/*
 * Runs a block that builds an action batch while holding a mutex, saves the batch's reduced
 * action, and reports the outcome as a Result. Grouped actions are saved one entry at a time.
 */
package app.offline

import app.action.GroupedActions
import app.result.Result
import app.vc.Failure
import kotlinx.coroutines.CancellationException

class MutexGuardedStorage(
    private val mutex: SyncMutex,
    private val storage: SyncConfig
) : SerializerFactory2<ActionBatch, Unit> {
    override suspend fun invoke(
        block: suspend () -> ActionBatch
    ): Result<Unit> {
        val result = runCatching {
            // If lock throws, unlock is never reached and the error becomes a Failure. Once the
            // lock is held, finally releases it even when the block or a save throws.
            mutex.lock(null)
            try {
                val batch = block()
                val action = batch.reduced
                if (action is GroupedActions) {
                    action.flattenEntries().forEach { storage.save(it) }
                } else {
                    storage.save(action)
                }
            } finally {
                mutex.unlock(null)
            }
        }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown instead of wrapped, so it still reaches the caller.
        if (error is CancellationException) {
            throw error
        }
        return if (error != null) {
            Failure(error).toErr()
        } else {
            Unit.toOk()
        }
    }
}

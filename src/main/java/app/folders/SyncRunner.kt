/*
 * Runs a caller-supplied sync action under a lock, passing it the data source and the time of the
 * last successful sync. It refuses to run while any local action is still queued. Otherwise it
 * saves the current sync status, marks the sync as running, and locks on the stored-time adapter
 * for the given congestion. The stored time moves forward only when the action succeeds. The
 * finally block always unlocks and puts back the earlier status.
 */
package app.folders

import app.datasource.SyncDataSource
import app.result.Err
import app.result.ReadableState
import app.store.ActionQuery
import app.sync.Congestion
import app.sync.SerializerFactory
import app.sync.SyncConfig
import app.sync.SyncMutex
import app.sync.SyncStatusIdle
import app.sync.SyncStatusProvider
import app.sync.SyncStatusRunning
import app.sync.errors.RemoteConflictException
import app.time.Timestamp
import app.time.TimestampFactory
import app.ui.getSuccessValue
import app.usecase.RunSync
import java.time.Clock

class SyncRunner(
    private val mutex: SyncMutex,
    private val repo: SyncDataSource,
    private val storage: SyncConfig,
    private val getLastSyncTime: SerializerFactory,
    private val getSyncStatus: SyncStatusProvider,
) : RunSync {
    override suspend fun invoke(
        congestion: Congestion,
        action: suspend (SyncDataSource, Timestamp) -> ReadableState<*>,
    ): ReadableState<*> {
        // A limit of 1 is enough, since only the presence of a queued action matters.
        val hasUnsentChanges = storage.database
                .actionStore()
                .query(ActionQuery(limit = 1))
                .value != null
        // This returns before the status or the mutex is touched, so nothing needs undoing.
        if (hasUnsentChanges) return Err(RemoteConflictException("Remote pulled without pushing local changes"))
        // The status is read before Running is written, so the finally block can restore it.
        val lastStatus = getSyncStatus.entries.read()
        getSyncStatus.entries.write(SyncStatusRunning)
        val config = getLastSyncTime.toAdapter(congestion)
        mutex.lock(config)
        val result = try {
            // If no stored time can be read, a zero timestamp is passed to the action instead.
            val lastSyncTime = config
                .read()
                .fold({ it }, { TimestampFactory.create(0L, 0L) })
            // The new time is stamped after the action ends and is written only on Ok; an error
            // leaves the old time, so the next run starts from the same point.
            action(repo, lastSyncTime)
                .onOk { config.write(Timestamp(Clock.systemUTC().instant())) }
        } finally {
            // The unlock uses the same adapter that was passed to lock.
            mutex.unlock(config)
            // Restore the status that was current before this sync started.
            getSyncStatus.entries.write(lastStatus.getSuccessValue() ?: SyncStatusIdle)
        }
        return result
    }
}

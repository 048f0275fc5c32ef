package app.usecase

import app.datasource.SyncDataSource
import app.result.ReadableState
import app.sync.Congestion
import app.time.Timestamp

/**
 * Runs one pull of the sync under the pull lock: [action] gets the data source and the last sync
 * time of [congestion]'s kind, and its result is the pull's result (app.folders.SyncRunner).
 */
interface RunSync {
    suspend operator fun invoke(
        congestion: Congestion,
        action: suspend (SyncDataSource, Timestamp) -> ReadableState<*>,
    ): ReadableState<*>
}

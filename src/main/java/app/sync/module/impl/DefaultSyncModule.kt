package app.sync.module.impl

import app.result.ReadableState
import app.sync.module.SyncModule

/**
 * One part of the app's data as the sync core holds it: [syncer] pulls and pushes its changes, and
 * [trackedEntries] are its stored last-sync entries, which a reset refreshes.
 */
class DefaultSyncModule(
    val syncer: Syncer,
    val trackedEntries: List<Any?>,
) : SyncModule {
    /** Syncs one part with the server; the result is Ok when the part is up to date. */
    interface Syncer {
        suspend fun sync(): ReadableState<*>
    }
}

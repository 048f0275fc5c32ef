package app.sync.status

/** One stored last-sync entry of a sync module (DefaultSyncModule.trackedEntries), as SyncOperation lists them. */
typealias SyncEntry = Any?

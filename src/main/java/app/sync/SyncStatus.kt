package app.sync

/** The sync status under the name the list state imports. */
typealias SyncStatus = app.sync.status.SyncStatus

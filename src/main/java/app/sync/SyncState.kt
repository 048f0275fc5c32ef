package app.sync

/** The folder details screen's loading state (folder, entries, members, comments, unread count, syncing). */
typealias SyncState = app.sync.action.Loading

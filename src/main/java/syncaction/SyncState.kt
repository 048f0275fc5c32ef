package syncaction

/** FolderMutation's name (kind 2, the details screen's loading flag) for the list details state. */
typealias SyncState = app.sync.action.Loading

package app.offline

// The store of offline actions waiting to be synced, under the name this package's files use.
typealias SyncConfig = app.sync.storage.SyncConfig

package app.storage

// The store of offline actions waiting to be synced, under the name the Koin definitions use.
typealias SyncStorage = app.sync.storage.SyncConfig

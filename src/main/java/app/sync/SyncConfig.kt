package app.sync

// OfflineActionRepository and SyncRunner name the offline action store's interface from app.sync.
typealias SyncConfig = app.sync.storage.SyncConfig

package app.sync.storage

/** The store of offline actions waiting to be synced (OfflineActionRepository). */
interface SyncConfig

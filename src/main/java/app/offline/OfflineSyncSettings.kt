package app.offline

/**
 * The pull side of the offline sync: the pull lock ("InternalSyncPullMutex") and the offline action
 * store (FaqScreenContinuation kind 21 builds it); it adds no logic of its own.
 */
class OfflineSyncSettings(val mutex: SyncMutex, val storage: SyncConfig)

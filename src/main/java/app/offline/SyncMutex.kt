package app.offline

// The push and pull locks of the offline sync ("InternalSyncPushMutex"/"InternalSyncPullMutex").
typealias SyncMutex = kotlinx.coroutines.sync.Mutex

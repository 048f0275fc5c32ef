package app.sync

// SyncRunner's pull lock ("InternalSyncPullMutex"), under the name it imports from app.sync.
typealias SyncMutex = kotlinx.coroutines.sync.Mutex

package sync

/** What the lists' sync is doing, as the lists screen's sync row shows it. */
sealed interface ListsSyncState

/** Sync waits for a network connection. */
data object WaitingForNetwork : ListsSyncState

/** Sync is running. */
data object Syncing : ListsSyncState

/** A sync is queued to run. */
data object SyncQueued : ListsSyncState

/** Sync finished; the status holds when. */
data object Synced : ListsSyncState

package app.sync.status

/** Where the live sync loop stands; DefaultSyncStatusProvider publishes it. */
sealed interface SyncStatus

/** Online, with a pending action about to be sent. */
object Ready : SyncStatus

/** A pending action waits because the device is offline. */
object Offline : SyncStatus

/** No action is pending; the last full sync has finished. */
object Completed : SyncStatus

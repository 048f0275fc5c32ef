/*
 * Pairs a sync status with the time of the last sync.
 */
package app.list

import app.sync.SyncStatus
import app.time.Timestamp

data class SyncInfo(
    val status: SyncStatus,
    val lastSync: Timestamp
)

package sync

import java.util.Date

/**
 * An installed offline area as the start-up worker sees it: when it was last downloaded and when
 * it was last updated (the time stored under "OFFLINE_UPDATES-<stateId>").
 */
data class OfflineAreaSyncState(val stateId: Int, val lastDownloaded: Date, val lastUpdated: Date)

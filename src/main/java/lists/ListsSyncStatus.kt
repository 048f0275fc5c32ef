package lists

import kotlinx.datetime.Instant
import sync.ListsSyncState

/** The lists' sync status: its [state] and when it last finished ([Instant.DISTANT_PAST] when never). */
data class ListsSyncStatus(val state: ListsSyncState, val lastSynced: Instant)

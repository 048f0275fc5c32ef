package app.room

import app.result.PendingResult
import app.scout.IdleState

/** The home state's refresh check, as LocationUpdateCollector asks it. */
object RoomTransactions {

    /**
     * True while a home section has not delivered (no result yet, or pending), so a location update
     * loads it again even without a move.
     */
    @JvmStatic
    fun needsRefresh(state: IdleState): Boolean =
        listOf(state.announcement, state.nearby, state.reviews, state.camping).any { it == null || it is PendingResult }
}

package app.navigation4

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import logging.AppLog

/** Collects offline area state IDs from the trail repository into the trailPoints list. */
class OfflineStatesCollector(
    private val screen: NavigationScreen,
    private val kind: Int
) : DefaultLifecycleObserver {

    /** The state ids are collected once the screen is created. */
    override fun onCreate(owner: LifecycleOwner) {
        screen.scope.launch { collect() }
    }

    /** Refreshes the screen's trailPoints with the state IDs of the offline areas. */
    suspend fun collect() {
        // The list is replaced, not appended to. Duplicates are kept, and an empty repository
        // leaves an empty list.
        screen.trailPoints = screen.trailRepo.getOfflineAreas().map {
            dbOfflineArea -> dbOfflineArea.stateId
        }
        val log = AppLog.logger
        log.tag("NavigationScreen")
        log.info("offlineReadyStates ${screen.trailPoints.size}")
    }
}

package app.billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How many downloaded offline areas have newer map geometry on the server than was downloaded. */
class OfflineUpdateCount {
    private val state = MutableStateFlow(0)

    val count: StateFlow<Int> get() = state

    fun update(changed: Int) {
        state.value = changed
    }
}

private val updateCounts = java.util.WeakHashMap<TrailRepository, OfflineUpdateCount>()

/** The repository's count of offline areas with changed geometry, published after each check. */
val TrailRepository.sharedState: OfflineUpdateCount
    get() = synchronized(updateCounts) { updateCounts.getOrPut(this) { OfflineUpdateCount() } }

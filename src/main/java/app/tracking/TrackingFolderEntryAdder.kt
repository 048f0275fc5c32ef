/*
 * Wraps another ToggleFolderEntry so that adding folder entries also logs an analytics event for
 * each trail or scout route entry, carrying that item's id, then hands the unchanged list to the
 * wrapped instance, whose result becomes this method's result.
 */
package app.tracking

import androidx.core.os.bundleOf
import app.common2.AnalyticsEvent
import app.common2.SubscriptionTracker
import folder.entities.Builder
import folder.entities.FolderEntryBuilder
import folder.entities.ScoutRouteBuilder
import folder.usecases.ToggleFolderEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TrackingFolderEntryAdder(
    private val toggleFolderEntry: ToggleFolderEntry,
    private val tracker: SubscriptionTracker
): ToggleFolderEntry() {
    /**
     * Because of coroutineScope the call completes only after logging and delegation both end, and
     * a failure in one cancels the other.
     */
    override suspend fun addFolderEntries(entries: List<FolderEntryBuilder>) = coroutineScope {
        // Analytics are logged alongside the actual toggle, which does not wait for them.
        launch {
            // An empty list logs no events but is still delegated.
            entries.forEach { entry ->
                when (val item = entry.item) {
                    is Builder -> {
                        val eventData = "trail_id" to item.id.value
                        tracker.logEvent(AnalyticsEvent.ADD_TRAIL_TO_LIST, bundleOf(eventData))
                    }

                    is ScoutRouteBuilder -> {
                        val eventData = "scout_route_id" to item.id.value
                        tracker.logEvent(AnalyticsEvent.ADD_SCOUT_ROUTE_TO_LIST, bundleOf(eventData))
                    }
                }
            }
        }
        toggleFolderEntry.addFolderEntries(entries)
    }
}

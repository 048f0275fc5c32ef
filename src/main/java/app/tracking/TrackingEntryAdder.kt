/*
 * Wraps another AddEntry so that adding entries to a folder also logs one analytics event per
 * trail or scout route entry, keyed by its id, before passing the same folder and list to the
 * wrapped instance and returning its result.
 */
package app.tracking

import androidx.core.os.bundleOf
import app.common2.AnalyticsEvent
import app.common2.SubscriptionTracker
import folder.entities.Builder
import folder.entities.Folder
import folder.entities.FolderEntryBuilder
import folder.entities.ScoutRouteBuilder
import folder.usecases.AddEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TrackingEntryAdder(
    private val addEntry: AddEntry,
    private val tracker: SubscriptionTracker
): AddEntry() {
    /**
     * coroutineScope returns only once the logging and the delegated add both finish; if either
     * throws, the other is cancelled.
     */
    override suspend fun addEntries(folder: Folder, entries: List<FolderEntryBuilder>) = coroutineScope {
        // Analytics are logged alongside the actual add, which does not wait for them.
        launch {
            // Items of any other type log nothing.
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
        addEntry.addEntries(folder, entries)
    }
}

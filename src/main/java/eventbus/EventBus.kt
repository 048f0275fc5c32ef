package eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import syncevents.SyncEvent

/**
 * The app-wide bus the live sync loop publishes its sync errors to (ConfigBlock's fallback case).
 * Events go to whoever collects [events] at the time; with no collector they are dropped.
 */
class EventBus {
    private val flow = MutableSharedFlow<SyncEvent>(extraBufferCapacity = 64)

    val events: SharedFlow<SyncEvent> get() = flow

    fun publish(event: SyncEvent) {
        flow.tryEmit(event)
    }

    companion object {
        val instance = EventBus()
    }
}

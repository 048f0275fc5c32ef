package screens

import com.cyralor.app.ui.map.MapMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The map's location tracking as AppHelpers.toggleLocationTracking switches it. */
sealed interface TrackingState {
    /** The camera mode tracking follows, if it has one. */
    fun mode(): MapMode?
}

/** Tracking is not suspended: the camera follows [mode] (none when null). */
data class TrackingIdle(val mode: MapMode?) : TrackingState {
    override fun mode(): MapMode? = mode
}

/** How a suspended tracking comes back. */
enum class TrackingStyle { STANDARD }

/** Tracking is suspended while the user moves the map; [session] brings it back. */
data class TrackingActive(val style: TrackingStyle, val session: TrackingSession) : TrackingState {
    override fun mode(): MapMode? = null
}

/**
 * A suspension of tracking in [scope]: after a pause [restore] (the previous camera mode sent back) runs; a new
 * toggle restarts the pause ([job]).
 */
class TrackingSession(@JvmField val scope: CoroutineScope, @JvmField val restore: Function0<*>) {
    @JvmField
    var job: Job? = scope.launch { RestartTracking(this@TrackingSession, null).invoke(this) }
}

/** The pause before tracking comes back, then the previous mode restored. */
class RestartTracking(@JvmField val session: TrackingSession, @JvmField val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(PAUSE_MILLIS)
        session.restore.invoke()
    }

    companion object {
        const val PAUSE_MILLIS = 5_000L
    }
}

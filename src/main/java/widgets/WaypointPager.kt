package widgets

import androidx.compose.runtime.MutableState
import app.ui.content.ActiveMode
import app.ui.content.DelayedRunner
import app.ui.content.ModeSource
import app.ui.content.PausedStatus
import app.ui.content.HealthMonitor
import app.ui.content.job
import kotlinx.coroutines.CoroutineScope

/** The waypoint pager's steps its function references (DeferredAction kind 0, CameraGestureHandler) call. */
object WaypointPager {
    /**
     * rememberWaypointPagerState$pause: an active pager pauses; its mode waits in [PausedStatus] with a timer
     * that resumes it 15 s after the last gesture. [pauseAction] gets the paused status.
     */
    fun pause(scope: CoroutineScope, pauseAction: (Any?) -> Unit, state: MutableState<ModeSource>) {
        val active = state.value as? ActiveMode ?: return
        val timer = HealthMonitor(scope) {
            if (state.value is PausedStatus) state.value = ActiveMode(active.mode)
        }
        val paused = PausedStatus(active.mode, timer)
        state.value = paused
        timer.job = Te.H_2.z(scope, null, null, DelayedRunner(timer, null), 3)
        pauseAction(paused)
    }
}

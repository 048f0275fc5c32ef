/*
 * Sends all three gesture callbacks to restart, which acts on the current mode state. ActiveMode
 * pauses the waypoint pager, PausedStatus replaces the timer's pending job with a fresh
 * DelayedRunner, and BasicMapStyle does nothing.
 */
package app.ui.content

import com.mapbox.mapboxsdk.maps.E_2
import widgets.WaypointPager

/** Map gesture listener: any gesture callback pauses the pager or restarts its pending resume timer. */
class CameraGestureHandler(
    val scope: Ye.c_2,
    val pauseAction: (Any?) -> Unit,
    val state: n0.W_2<ModeSource>
) : E_2 {

    override fun a(detector: R8.d_2) {
        restart()
    }

    override fun b(detector: R8.d_2) {
        restart()
    }

    override fun c(detector: R8.d_2) {
        restart()
    }

    fun restart() {
        when (val s = state.value) {
            is ActiveMode -> WaypointPager.pause(scope, pauseAction, state)
            is PausedStatus -> {
                val timer = s.timer
                // Cancelling the old job before launching a new one means repeated gestures keep
                // pushing the resume back instead of stacking several runners.
                timer.job?.cancel(null)
                timer.job = Te.H_2.z(timer.scope as Ye.c_2, null, null, DelayedRunner(timer, null), 3)
            }
            BasicMapStyle.INSTANCE -> {}
        }
    }
}

package app.common

import android.os.Handler
import app.map.route.RouteLayerStyler
import com.mapbox.services.android.navigation.ui.v5.instruction.NavigationAlertView

/**
 * A Runnable posted on a Handler; kind says which job it runs. Kind 1 is the log queue's memory
 * check, made by RouteLayerStyler's no-arg constructor: while a memory warning is on (selected),
 * it records the share of the heap still free, in percent, in maxWidth (the queue stops taking
 * logs below 20) and runs again a second later on the state's Handler. Kind 2 is the navigation banner's
 * report-problem alert (app/instruction/InstructionBinder names it runnables.RefreshTask), posted three seconds
 * after a reroute ends: it shows the alert view's "Report Problem" text.
 */
class PendingAction(private val target: Any, private val kind: Int) : app.task.RefreshTask {

    override fun run() {
        when (kind) {
            1 -> {
                val state = target as RouteLayerStyler
                val runtime = Runtime.getRuntime()
                val used = runtime.totalMemory() - runtime.freeMemory()
                state.maxWidth = (runtime.maxMemory() - used) * 100f / runtime.maxMemory()
                if (state.selected) {
                    (state.context as Handler).postDelayed(this, 1000L)
                }
            }
            2 -> (target as NavigationAlertView).show(NavigationAlertView.REPORT_PROBLEM, NavigationAlertView.PROBLEM_DURATION)
        }
    }
}

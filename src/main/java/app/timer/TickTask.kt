package app.timer

import app.navigation4.NavigationOverlay
import java.util.TimerTask

/** The renderer's ticker (kind 1): each tick asks for a redraw of the car surface. */
class TickTask(
    private val renderer: NavigationOverlay,
    private val kind: Int
) : TimerTask() {

    override fun run() {
        renderer.requestRedraw()
    }
}

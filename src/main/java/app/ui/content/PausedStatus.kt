package app.ui.content

import com.cyralor.app.ui.map.MapMode

data class PausedStatus(
    override val mode: MapMode?,
    val timer: SuspendCallable,
) : ModeSource {

    /**
     * Prints as Paused(...) instead of the data class name.
     */
    override fun toString(): String = "Paused(mode=$mode, timer=$timer)"
}

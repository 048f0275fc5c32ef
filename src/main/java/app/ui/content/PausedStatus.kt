/*
 * Immutable holder that exposes its nullable MapMode through ModeSource and carries a timer
 * callable alongside it.
 */
package app.ui.content

import com.cyralor.app.ui.map.MapMode

data class PausedStatus(
    private val mode: MapMode?,
    val timer: SuspendCallable,
) : ModeSource {
    override fun getMode(): MapMode? = mode

    override fun toString(): String = "Paused(mode=$mode, timer=$timer)"
}

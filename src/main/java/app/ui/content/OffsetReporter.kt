/*
 * Writes an integer into a shared MutableIntState on each call: modes 0 to 2 store the passed Int
 * as is, and any other mode derives a distance from layout coordinates and stores that.
 */
package app.ui.content

import G0.c_2
import G0.g
import X0.P
import X0.e
import X0.f0
import X0.x_2
import androidx.compose.runtime.MutableIntState

class OffsetReporter(
    val target: MutableIntState,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0, 1, 2 -> {
                val value = p1 as Int
                target.intValue = value
            }

            else -> {
                // Space left between the bottom of this element and the bottom of the root, never negative.
                val coordinates = p1 as x_2
                val root = f0.i(coordinates)
                val viewportStart = c_2.g(coordinates.e(0L))
                val itemStart = (coordinates.P().toInt()) + viewportStart
                // A negative difference is stored as 0; e.g. 800 minus an item start of 900 gives
                // -100, which becomes 0.
                val distanceFromTop = ((root.P().toInt()) - itemStart).coerceAtLeast(0f).toInt()
                target.intValue = distanceFromTop
            }
        }
        return Unit
    }
}

// Stands in for the made-up name `velocity.PointerVelocityTracker`: androidx.compose.ui.input.pointer.util.VelocityTracker
// with the time of its last move event (`lastTimestamp`, the tracker's own internal field), handing the
// samples on to a real VelocityTracker.
package velocity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

class PointerVelocityTracker {
    val tracker = VelocityTracker()

    var lastTimestamp = 0L

    fun addPosition(timeMillis: Long, position: Offset) = tracker.addPosition(timeMillis, position)

    fun resetTracking() = tracker.resetTracking()

    fun calculateVelocity(): Velocity = tracker.calculateVelocity()
}

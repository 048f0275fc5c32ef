package shimmer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Where a shimmer sweeps, seen from one shimmering node: [localRect] is the shimmer's whole area
 * (in root coordinates, collected from ShimmerElement.state), [rootRect] the node's own bounds in
 * root coordinates. [updateShimmer] derives what ShimmerNode draws with: [origin], the centre of
 * the area relative to the node, and [width], the distance the gradient travels so that, rotated
 * by [rotation] degrees, it passes the whole area (the area's extent across the sweep plus the
 * gradient's own [shimmerWidth]).
 */
class ShimmerArea(val shimmerWidth: Float, val rotation: Float) {
    var localRect: Rect = Rect.Zero
        set(value) {
            if (value == field) return
            field = value
            updateShimmer()
        }

    var rootRect: Rect = Rect.Zero

    var origin: Offset = Offset.Zero
        private set

    var width: Float = 0f
        private set

    fun updateShimmer() {
        if (localRect.isEmpty || rootRect.isEmpty) return
        origin = localRect.center - rootRect.topLeft
        val radians = Math.toRadians(rotation.toDouble())
        width = (abs(localRect.width * cos(radians)) + abs(localRect.height * sin(radians))).toFloat() + shimmerWidth
    }
}

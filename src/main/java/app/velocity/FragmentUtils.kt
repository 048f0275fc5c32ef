package app.velocity

import androidx.compose.ui.unit.Velocity

/** Velocity helpers of the sheet's drag handling. */
object FragmentUtils {
    /** The velocity of the given x and y components (pixels per second). */
    fun velocityOf(x: Float, y: Float): Velocity = Velocity(x, y)
}

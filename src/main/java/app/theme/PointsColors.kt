package app.theme

import androidx.compose.ui.graphics.Color

/** The points badge of a reviewer as a packed colour: up to 5,000 points, up to 10,000, and more. */
object PointsColors {
    @JvmField
    val low: Long = Color(0xFFCD7F32).value.toLong()

    @JvmField
    val medium: Long = Color(0xFF9E9E9E).value.toLong()

    @JvmField
    val high: Long = Color(0xFFFFB300).value.toLong()
}

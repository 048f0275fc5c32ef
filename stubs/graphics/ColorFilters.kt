// Stands in for the made-up names `graphics.BlendColorFilter`, `graphics.BlendModeFilterFactory`,
// `graphics.ColorAlpha` and `graphics.ColorUtils` (Compose UI graphics): the Compose colour filter over a
// platform filter (asComposeColorFilter, as BlendModeColorFilter wraps its native filter), the platform
// BlendModeColorFilter of a colour and a Compose blend mode (Compose's BlendMode values follow the
// platform's BlendMode and PorterDuff.Mode order: 5 = SrcIn), Color.copy(alpha) as a packed colour,
// Color.toArgb, and RectangleShape.
package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb

typealias BlendColorFilter = ColorFilter

@Suppress("UNUSED_PARAMETER")
fun BlendColorFilter(color: Color, blendMode: Int, nativeFilter: android.graphics.ColorFilter): ColorFilter =
    nativeFilter.asComposeColorFilter()

object BlendModeFilterFactory {
    @JvmStatic
    fun create(color: Color, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(color.toArgb(), android.graphics.BlendMode.values()[blendMode])
}

object ColorAlpha {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
}

object ColorUtils {
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()

    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = PorterDuff.Mode.values()[blendMode]

    @JvmField
    val rectangleShape: Shape = RectangleShape
}

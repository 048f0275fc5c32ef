// Stands in for the minified Compose graphics names the review list's star tint uses: `H0.p_2.a.a(color,
// blendMode)` = the platform blend-mode colour filter (BlendModeColorFilterHelper, API 29+; built here as a
// PorterDuffColorFilter of the same tint and mode) and `H0.o(color, blendMode, filter)` = the Compose
// ColorFilter wrapping it (BlendModeColorFilter, whose constructor is internal: asComposeColorFilter).
package H0

import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter

object p_2 {
    @JvmField
    val a: BlendModeFilters = BlendModeFilters
}

object BlendModeFilters {
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter = PorterDuffColorFilter(P_2.F(color), P_2.J(blendMode))
}

@Suppress("UNUSED_PARAMETER")
fun o(color: Long, blendMode: Int, filter: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter =
    filter.asComposeColorFilter()

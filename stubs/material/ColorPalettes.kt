// Stands in for the made-up name `material.ColorPalettes`
// (LOCAL_COLOR_PALETTE = LocalColorScheme, read through app.ui.graphics.Z_2.a).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object ColorPalettes {
    @JvmField
    val LOCAL_COLOR_PALETTE: ProvidableCompositionLocal<ColorScheme> = app.ui.graphics.Z_2.a
}

// Stands in for the made-up names `material.ColorDefaults` (ListItemDefaults.colors(containerColor) in
// compiled form, the other colours at their defaults),
// `material.Typographies` (material3's LocalTypography) and `material.ColorSchemeHolder` (material3's
// LocalColorScheme), as app/faq/list names them.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object ColorDefaults {
    /** ListItemDefaults.colors(containerColor = packed colour). */
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer, changed: Int): ListItemColors =
        compose(composer) { ListItemDefaults.colors(containerColor = Color(containerColor.toULong())) }
}

object Typographies {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = TypographyLocals.localTypography

    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = TypographyLocals.localTypography
}

object ColorSchemeHolder {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = ColorSchemeLocals.localColorScheme
}

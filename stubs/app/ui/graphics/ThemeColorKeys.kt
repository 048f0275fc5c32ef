// Stands in for the made-up names `app.ui.graphics.ThemeColors2` (material3's Typography, whose styles the
// callers read) and `app.ui.graphics.ThemeColorKeys.local` (its LocalTypography, as material.TypographyLocals).
package app.ui.graphics

import androidx.compose.runtime.CompositionLocal

typealias ThemeColors2 = androidx.compose.material3.Typography

object ThemeColorKeys {
    @JvmField
    val local: CompositionLocal<androidx.compose.material3.Typography> = material.TypographyLocals.localTypography
}

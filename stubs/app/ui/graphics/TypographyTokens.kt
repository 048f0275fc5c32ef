// Stands in for the made-up names `app.ui.graphics.Typography` (material3's Typography),
// `app.ui.graphics.TypographyLocals` (its LocalTypography, reached through material.TypographyLocals) and
// `app.ui.graphics.ColorScheme` (material3's ColorScheme).
package app.ui.graphics

import androidx.compose.runtime.CompositionLocal

typealias Typography = androidx.compose.material3.Typography

object TypographyLocals {
    @JvmField
    val LocalTypography: CompositionLocal<androidx.compose.material3.Typography> = material.TypographyLocals.localTypography
}

/** The made-up name `app.ui.graphics.ColorScheme`: material3's ColorScheme. */
typealias ColorScheme = androidx.compose.material3.ColorScheme

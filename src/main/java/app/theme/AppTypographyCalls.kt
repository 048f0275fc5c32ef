package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text styles the compiled callers take from the theme's typography, by role. */
object AppTypography {
    /** A short label next to an icon (e.g. a category chip's name). */
    @JvmStatic
    fun labelStyle(typography: Typography): TextStyle = typography.labelLarge

    /** Small secondary text under a value (e.g. a stat's caption). */
    @JvmStatic
    fun getCaptionStyle(typography: Typography): TextStyle = typography.bodySmall
}

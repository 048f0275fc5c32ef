package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The text styles the compiled callers take from the theme's typography, by role. */
object AppTypography {
    /** The theme's type scale (ComposeHelpers.kt applyDynamicColorTheme): Material's baseline typography. */
    @JvmField
    val typography: Typography = Typography()

    /** A short label next to an icon (e.g. a category chip's name). */
    @JvmStatic
    fun labelStyle(typography: Typography): TextStyle = typography.labelLarge

    /** Small secondary text under a value (e.g. a stat's caption). */
    @JvmStatic
    fun getCaptionStyle(typography: Typography): TextStyle = typography.bodySmall

    /** A section's title (e.g. "Reviews" over the review list). */
    @JvmStatic
    fun sectionTitle(typography: Typography): TextStyle = typography.titleLarge

    /** [size] sp as a packed TextUnit (the sp unit in the high word, the float bits in the low word). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scaledFontSize(size: Int, composer: Composer): Long = app.trail.RouteHelpers.spUnits(size)
}

package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The app's colours beyond Material's scheme, taken from the scheme's own roles. */
data class ExtendedColors(
    val cardBackground: Color,
    val sectionBackground: Color,
    val onSectionBackground: Color,
)

fun ColorScheme.extendedColors(): ExtendedColors =
    ExtendedColors(
        cardBackground = surfaceVariant,
        sectionBackground = secondaryContainer,
        onSectionBackground = onSecondaryContainer,
    )

val ColorScheme.extendedColors: ExtendedColors
    get() = extendedColors()

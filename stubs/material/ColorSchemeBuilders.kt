// Material3's darkColorScheme/lightColorScheme in compiled form (material.ColorSchemes): the 36 colour
// roles in the library's parameter order (packed Color longs or Colors), then the defaults mask, whose
// set bit i takes the library's default for role i.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

fun buildColorScheme(dark: Boolean, roles: Array<out Any?>): ColorScheme {
    val defaults = if (dark) darkColorScheme() else lightColorScheme()
    val mask = roles[36] as Int
    // A set bit returns the role of the library's default scheme, so a defaulted surfaceTint (bit
    // 19) stays that scheme's primary, whereas material3 defaults surfaceTint to the primary
    // passed in.
    fun role(index: Int, default: Color): Color =
        if (mask and (1 shl index) != 0) default
        else when (val value = roles[index]) {
            is Color -> value
            else -> Color((value as Long).toULong())
        }
    return with(defaults) {
        copy(
            primary = role(0, primary), onPrimary = role(1, onPrimary), primaryContainer = role(2, primaryContainer),
            onPrimaryContainer = role(3, onPrimaryContainer), inversePrimary = role(4, inversePrimary),
            secondary = role(5, secondary), onSecondary = role(6, onSecondary), secondaryContainer = role(7, secondaryContainer),
            onSecondaryContainer = role(8, onSecondaryContainer), tertiary = role(9, tertiary), onTertiary = role(10, onTertiary),
            tertiaryContainer = role(11, tertiaryContainer), onTertiaryContainer = role(12, onTertiaryContainer),
            background = role(13, background), onBackground = role(14, onBackground), surface = role(15, surface),
            onSurface = role(16, onSurface), surfaceVariant = role(17, surfaceVariant), onSurfaceVariant = role(18, onSurfaceVariant),
            surfaceTint = role(19, surfaceTint), inverseSurface = role(20, inverseSurface), inverseOnSurface = role(21, inverseOnSurface),
            error = role(22, error), onError = role(23, onError), errorContainer = role(24, errorContainer),
            onErrorContainer = role(25, onErrorContainer), outline = role(26, outline), outlineVariant = role(27, outlineVariant),
            scrim = role(28, scrim), surfaceBright = role(29, surfaceBright), surfaceContainer = role(30, surfaceContainer),
            surfaceContainerHigh = role(31, surfaceContainerHigh), surfaceContainerHighest = role(32, surfaceContainerHighest),
            surfaceContainerLow = role(33, surfaceContainerLow), surfaceContainerLowest = role(34, surfaceContainerLowest),
            surfaceDim = role(35, surfaceDim),
        )
    }
}

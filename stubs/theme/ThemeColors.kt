// Stands in for the theme's overlay colour under the made-up name theme.ThemeColors: black at the
// given alpha, packed as a Compose Color value.
package theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    fun overlay(alpha: Float): Long = Color.Black.copy(alpha = alpha).value.toLong()
}

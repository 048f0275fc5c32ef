// Stands in for the made-up name `app.ui.graphics.ThemeColors` (material3): a typography token read from
// the Typography in effect (LocalTypography).
package app.ui.graphics

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

object ThemeColors {
    /** The title style of sheet headings ("Reorder List Items"): titleMedium. */
    @JvmStatic
    fun textStyle(typography: Typography): TextStyle = typography.titleMedium
}

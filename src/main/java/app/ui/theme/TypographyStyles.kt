package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text styles the app's lists take from the theme's typography. */
object TypographyStyles {
    /** A section's heading in a list (e.g. "Comments" above a folder's comments). */
    @JvmStatic
    fun sectionTitle(typography: Typography): TextStyle = typography.titleMedium
}

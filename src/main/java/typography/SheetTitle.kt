package typography

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The title style of a waypoint card in the sheet: the theme's title, bold. */
fun sheetTitle(typography: Typography): TextStyle = typography.titleMedium.copy(fontWeight = FontWeight.Bold)

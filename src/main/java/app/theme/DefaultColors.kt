package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours used where a caller gives none.
 */
object DefaultColors {
    // The accent of a detail attribute that has no colour of its own (e.g. "Distance")
    val attribute: Color = Color.Gray
}

// Stands in for the made-up name `app.border.BorderStroke`: foundation's BorderStroke, built from a width in dp
// given as a float.
package app.border

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

typealias BorderStroke = androidx.compose.foundation.BorderStroke

fun BorderStroke(width: Float, brush: Brush): BorderStroke = androidx.compose.foundation.BorderStroke(width.dp, brush)

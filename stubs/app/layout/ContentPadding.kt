// Stands in for the made-up name `app.layout.ContentPadding`: foundation's PaddingValues(start, top, end,
// bottom), the Dp values given as floats.
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun ContentPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

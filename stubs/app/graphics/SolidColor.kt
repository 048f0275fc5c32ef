// Stands in for the made-up name `app.graphics.SolidColor`: compose-ui's SolidColor brush, built from a packed
// Color long.
package app.graphics

import androidx.compose.ui.graphics.Color

typealias SolidColor = androidx.compose.ui.graphics.SolidColor

fun SolidColor(color: Long): SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

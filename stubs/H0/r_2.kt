// Stands in for the minified Compose name `H0.r_2`: androidx.compose.ui.graphics.Brush.
package H0

typealias r_2 = androidx.compose.ui.graphics.Brush

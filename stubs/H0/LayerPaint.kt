// Stands in for the minified Compose name `H0.h_2`: androidx.compose.ui.graphics.Paint (Painter's layer paint).
package H0

typealias h_2 = androidx.compose.ui.graphics.Paint

// Stands in for the minified Compose name `H0.V_2`: androidx.compose.ui.graphics.Shape.
package H0

typealias V_2 = androidx.compose.ui.graphics.Shape

// Stands in for the minified Compose name `H0.E_2`: androidx.compose.ui.graphics.GraphicsContext.
package H0

typealias E_2 = androidx.compose.ui.graphics.GraphicsContext

// Stands in for the minified Compose name `K0.c_2`: androidx.compose.ui.graphics.layer.GraphicsLayer.
package K0

typealias c_2 = androidx.compose.ui.graphics.layer.GraphicsLayer

// Stands in for the minified Compose UI name `Z0.c0_2`: androidx.compose.ui.layout.LayoutCoordinates.
package Z0

typealias c0_2 = androidx.compose.ui.layout.LayoutCoordinates

// Stands in for the minified Compose name `N0.e_2`: androidx.compose.ui.graphics.vector.ImageVector (the
// type of a lazily built icon's cached value).
package N0

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector

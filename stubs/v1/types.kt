// Stands in for the minified Compose unit names `v1.b` = androidx.compose.ui.unit.Density and
// `v1.k_2` = LayoutDirection.
package v1

typealias b = androidx.compose.ui.unit.Density

typealias k_2 = androidx.compose.ui.unit.LayoutDirection

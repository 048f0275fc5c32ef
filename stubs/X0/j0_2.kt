// Stands in for the minified Compose UI name `X0.j0_2`: androidx.compose.ui.layout.SubcomposeMeasureScope.
package X0

typealias j0_2 = androidx.compose.ui.layout.SubcomposeMeasureScope

// Stands in for the minified Compose UI name `F0.h_2`: androidx.compose.ui.focus.FocusManager.
package F0

typealias h_2 = androidx.compose.ui.focus.FocusManager

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Stands in for the minified Compose name `T0.t_2`: androidx.compose.ui.input.pointer.PointerInteropFilter
// (internal to Compose UI; `c` = its disallowIntercept flag, an extension in app.lambda).
package T0

typealias t_2 = androidx.compose.ui.input.pointer.PointerInteropFilter

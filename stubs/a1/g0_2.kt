// Stands in for the minified Compose UI name `a1.g0_2`: androidx.compose.ui.platform.ClipboardManager.
package a1

typealias g0_2 = androidx.compose.ui.platform.ClipboardManager

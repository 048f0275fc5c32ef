// Stands in for the minified Compose name `R0.b`: androidx.compose.ui.input.key.KeyEvent (`a` = nativeKeyEvent).
package R0

typealias b = androidx.compose.ui.input.key.KeyEvent

// Stands in for the minified Compose UI name `M0.b`: androidx.compose.ui.graphics.painter.Painter.
package M0

typealias b = androidx.compose.ui.graphics.painter.Painter

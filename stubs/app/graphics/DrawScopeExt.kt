// Stands in for the made-up name `app.graphics.DrawScopeExt`: compose-ui's DrawScope, as painter/Painter.kt draws into it.
package app.graphics

typealias DrawScopeExt = androidx.compose.ui.graphics.drawscope.DrawScope

// Stands in for the minified Compose name `Z0.H_2`: androidx.compose.ui.graphics.drawscope.ContentDrawScope
// (its `a()` = drawContent() is carried by extensions in the calling packages).
package Z0

typealias H_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands in for the material3 tooltip caret pieces TooltipArrowDrawer (material3's drawCaretWithPath) names:
// Density.roundToPx(dp) for `with(density) { dp.roundToPx() }`, `TooltipArrowPadding` for material3's internal
// SpacingBetweenTooltipAndAnchor, and `DrawScope` for its merged draw lambdas (kind 2: drawCaretWithPath's
// onDrawWithContent block, the content and then the caret path in the container colour, when the anchor is known).
package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.roundToPx(value: Dp): Int = value.roundToPx()

val TooltipArrowPadding: Dp get() = androidx.compose.material3.SpacingBetweenTooltipAndAnchor

class DrawScope(
    private val kind: Int,
    private val color: Long,
    private val anchor: LayoutCoordinates?,
    private val path: Path,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        if (anchor != null) {
            scope.drawContent()
            scope.drawPath(path, Color(color.toULong()))
        }
    }
}

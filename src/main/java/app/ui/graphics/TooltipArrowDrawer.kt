/*
 * Builds a triangular arrow path for a tooltip during a cache-draw step, under the anchor's
 * horizontal center. The tip points the other way when the tooltip does not fit above the anchor.
 * The arrow's x is corrected against the screen width and the left edge, then a draw-with-content
 * block receives the path, anchorOffset and coordinates. With null coordinates the path stays
 * empty but the draw block is still registered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.graphics

import android.content.res.Configuration
import app.ui.graphics.DrawScope
import app.drawing.Pathway
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.layout.boundsInRoot
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import app.unit.dp

class TooltipArrowDrawer(
    val density: Density,
    val configuration: Configuration,
    val anchorOffset: Long,
    val size: DpSize,
) : (CacheDrawScope, LayoutCoordinates?) -> Any? {

    override fun invoke(cds: CacheDrawScope, coords: LayoutCoordinates?): Any? {
        val path = Pathway.create()

        if (coords != null) {
            // Base width and height of the triangle in whole pixels.
            val width = density.roundToPx(size.width)
            val height = density.roundToPx(size.height)

            val screenWidth = density.roundToPx(configuration.screenWidthDp.dp)
            val tooltipArrowPadding = density.roundToPx(TooltipArrowPadding)

            val boundsInRoot = coords.boundsInRoot()
            val anchorRight = boundsInRoot.right
            val anchorLeft = boundsInRoot.left

            val anchorX = (anchorRight + anchorLeft) / 2
            val tooltipAnchorWidth = anchorRight - anchorLeft

            val tooltipSize = cds.cacheParams.size
            val tooltipParentWidth = tooltipSize.width
            var tooltipParentHeight = tooltipSize.height
            // The tooltip is assumed to sit above the anchor; when its top, after subtracting
            // height and padding, would fall above the root's top, the arrow is drawn on the
            // tooltip's top edge instead.
            val isArrowDrawnDown = boundsInRoot.top - tooltipParentHeight - tooltipArrowPadding < 0f
            if (isArrowDrawnDown) {
                // The arrow sits on the top edge of the tooltip
                tooltipParentHeight = 0f
            }

            // By default the tooltip's left edge matches the anchor's, so x is half the anchor
            // width: anchor 100 to 200 gives x = 50.
            var arrowCenter = Offset(anchorX - anchorLeft, tooltipParentHeight)

            val screenWidthPx = screenWidth.toFloat()
            // On overflow the tooltip is right-aligned with the anchor: anchor 900 to 1000,
            // tooltip 300 wide, screen 1080 gives tooltipLeft 700 and x = 250.
            if (anchorLeft + tooltipParentWidth > screenWidthPx) {
                val tooltipLeft = anchorRight - tooltipParentWidth
                arrowCenter = Offset(anchorX - tooltipLeft, tooltipParentHeight)
                // If right-aligning pushes past the left edge, x is anchorX when the tooltip would
                // reach the left edge, is measured from the screen's right edge when it would
                // reach that, and is otherwise the tooltip's half width.
                if (tooltipLeft < 0f) {
                    val halfTooltipWidth = tooltipParentWidth / 2
                    val halfAnchorWidth = tooltipAnchorWidth / 2
                    arrowCenter = if (anchorLeft - halfTooltipWidth + halfAnchorWidth <= 0f) {
                        Offset(anchorX, tooltipParentHeight)
                    } else if (anchorRight + halfTooltipWidth - halfAnchorWidth >= screenWidthPx) {
                        Offset(tooltipParentWidth - (screenWidthPx - anchorX), tooltipParentHeight)
                    } else {
                        Offset(halfTooltipWidth, tooltipParentHeight)
                    }
                }
            }

            val androidPath = path.internalPath
            if (isArrowDrawnDown) {
                // Apex at height above the base, so the triangle points up out of the tooltip's
                // top edge.
                androidPath.moveTo(arrowCenter.x, arrowCenter.y)
                path.lineTo(arrowCenter.x + width / 2, arrowCenter.y)
                path.lineTo(arrowCenter.x, arrowCenter.y - height)
                path.lineTo(arrowCenter.x - width / 2, arrowCenter.y)
                androidPath.close()
            } else {
                // Apex at height below the base, so the triangle points down from the tooltip's
                // bottom edge.
                androidPath.moveTo(arrowCenter.x, arrowCenter.y)
                path.lineTo(arrowCenter.x + width / 2, arrowCenter.y)
                path.lineTo(arrowCenter.x, arrowCenter.y + height)
                path.lineTo(arrowCenter.x - width / 2, arrowCenter.y)
                androidPath.close()
            }
        }

        // The result of onDrawWithContent is returned as this lambda's result.
        return cds.onDrawWithContent(DrawScope(2, anchorOffset, coords, path))
    }
}

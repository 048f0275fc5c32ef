/*
 * A Compose modifier node that draws a moving gradient over its content. On layout it stores its
 * root-space bounds in the shared area and asks the area to update; on draw it places the brush's
 * gradient from the area's origin and width and the brush's progress, then blends it over the
 * content inside a layer.
 */
package shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class ShimmerNode : Modifier.Node(), GlobalPositionAwareModifierNode, DrawModifierNode {
    /**
     * Both must be assigned before the node is positioned or drawn, or the lateinit access throws.
     */
    lateinit var brush: ShimmerBrush
    lateinit var area: ShimmerArea

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val newRoot = try {
            val newOrigin = coordinates.positionInRoot()
            val newSize = coordinates.size
            Rect(newOrigin.x, newOrigin.y, newOrigin.x + newSize.width, newOrigin.y + newSize.height)
        } catch (_: IllegalStateException) {
            Rect.Zero
        }

        val shimmerArea = area
        // updateShimmer runs only when the rect changes, not on every layout pass.
        if (newRoot != shimmerArea.rootRect) {
            shimmerArea.rootRect = newRoot
            shimmerArea.updateShimmer()
        }
    }

    override fun ContentDrawScope.draw() {
        val shimmerBrush = brush
        val shimmerArea = area

        if (shimmerArea.localRect.isEmpty || shimmerArea.rootRect.isEmpty) return

        val progress = shimmerBrush.progress.value
        // dx moves linearly from half a width left of origin.x to half a width right; for example,
        // with origin.x 10 and width 200, progress 0 gives -90 and progress 1 gives 110.
        val dx = shimmerArea.origin.x + (progress * shimmerArea.width + (-shimmerArea.width / 2f))

        val matrix = shimmerBrush.matrix
        // The matrix is shared through the brush, so it must be cleared before it is rebuilt.
        matrix.reset()

        // Rotate around the area's origin, then slide along the x axis
        matrix.translate(shimmerArea.origin.x, shimmerArea.origin.y)
        matrix.rotateZ(shimmerBrush.rotation)
        matrix.translate(-shimmerArea.origin.x, -shimmerArea.origin.y)

        matrix.translate(dx, 0f)

        val start = matrix.map(shimmerBrush.startOffset)
        val end = matrix.map(shimmerBrush.endOffset)

        val shader = LinearGradientShader(
            from = start,
            to = end,
            colors = shimmerBrush.shaderColors,
            colorStops = shimmerBrush.shaderColorStops,
        )

        val paint = shimmerBrush.shaderPaint
        paint.shader = shader

        drawIntoCanvas { canvas ->
            val bounds = Rect(Offset.Zero, size)
            val bottomPaint = shimmerBrush.maskPaint

            canvas.withSaveLayer(bounds, bottomPaint) {
                // Content is drawn first so that the shader paint's blend mode combines the
                // gradient with it inside the layer.
                drawContent()

                canvas.drawRect(
                    bounds,
                    paint,
                )
            }
        }
    }
}

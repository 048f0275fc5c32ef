/*
 * Draw lambda. For kind 0 it paints dashed horizontal lines along the top and bottom of a
 * DrawScope. Any other kind passes the colour value to b on a K3.g_2 receiver.
 */
package app.ui.content

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import K3.b

// The same value is the packed line colour for the canvas and the bound value for the statement.
class CanvasDrawer(private val kind: Int, private val color: Long) :
    (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val df = p1 as DrawScope
                // Stroke thickness is an eighth of the height. For example, a 40px tall area gives
                // 5px lines.
                val w = df.size.height / 8
                // Reads the Long as a packed Compose colour value, not as an ARGB int.
                val lineColor = Color(color.toULong())
                df.drawLine(
                    lineColor, Offset(0f, 0f), Offset(df.size.width, 0f), strokeWidth = w,
                    pathEffect = DashPathEffect(floatArrayOf(40f, 20f), 0f).toComposePathEffect()
                )
                // The bottom line is centred w above the bottom edge. Like the top line, it uses
                // 40px dashes with 20px gaps.
                df.drawLine(
                    lineColor, Offset(0f, df.size.height - w), Offset(df.size.width, df.size.height - w), strokeWidth = w,
                    pathEffect = DashPathEffect(floatArrayOf(40f, 20f), 0f).toComposePathEffect()
                )
            }

            else -> {
                val scope = p1 as K3.g_2
                scope.b(0, color)
            }
        }
    }
}

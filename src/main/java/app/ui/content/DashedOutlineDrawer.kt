/*
 * Draws a dashed bar as thick as the whole draw height, centred on the top edge. It can sit on top
 * of a solid bar of a second colour.
 */
package app.ui.content

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedOutlineDrawer(
    private val outlineColor: Color,
    private val dashColor: Color,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val df = p1 as DrawScope
        // Color.Unspecified means there is no solid backing, so only the dashes are drawn.
        if (outlineColor != Color.Unspecified) {
            df.drawLine(
                outlineColor,
                Offset(0f, 0f),
                Offset(df.size.width, 0f),
                strokeWidth = df.size.height
            )
        }
        // Dashes and gaps are both 30px. With a backing colour, the bar alternates evenly between
        // the two colours.
        df.drawLine(dashColor, Offset(0f, 0f), Offset(df.size.width, 0f),
            strokeWidth = df.size.height, pathEffect = DashPathEffect(floatArrayOf(30f, 30f), 0f).toComposePathEffect()
        )
    }
}

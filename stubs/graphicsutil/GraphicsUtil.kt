// Stands in for the made-up name `graphicsutil.GraphicsUtil`: androidx.compose.ui.draw.ClipKt (Modifier.clip).
package graphicsutil

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object GraphicsUtil {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

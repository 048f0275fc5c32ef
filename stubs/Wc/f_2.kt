// Stands in for the minified Compose name `Wc.f_2`: androidx.compose.ui.draw.ClipKt; `m(modifier, shape)` =
// Modifier.clip(shape).
package Wc

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    @JvmStatic
    fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

package app.ui.graphics

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * What an image's error content is drawn with: its border [context] shape (ModeSwitchLambda mode 0 hands it to
 * AppUtils.ImageErrorContent). Written from that one read; nothing in the tree provides one, so the default is the
 * square corners of ImageContent's own error content.
 */
class ImageErrorState(val context: RoundedCornerShape)

object ImageErrorLocal {
    @JvmField
    val local = staticCompositionLocalOf { ImageErrorState(RoundedCornerShape(0.dp)) }
}

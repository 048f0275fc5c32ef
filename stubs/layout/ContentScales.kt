// Stands in for the made-up name `layout.ContentScales`: androidx.compose.ui.layout.ContentScale
// (`DEFAULT` = ContentScale.Crop, the scale the FAQ images are drawn with into their clipped box).
package layout

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val DEFAULT: ContentScale = ContentScale.Crop
}

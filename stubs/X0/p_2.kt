// Stands in for the minified Compose UI name `X0.p_2`: the values of androidx.compose.ui.layout.ContentScale's
// companion; `c` = ContentScale.Fit (the zoomable photo scale: the whole image inside the bounds).
package X0

import androidx.compose.ui.layout.ContentScale

object p_2 {
    @JvmField
    val c: ContentScale = ContentScale.Fit
}

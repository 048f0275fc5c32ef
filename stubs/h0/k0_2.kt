// Stands in for the minified material3 name `h0.k0_2` (ContentColorKt): `a` = LocalContentColor.
package h0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object k0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

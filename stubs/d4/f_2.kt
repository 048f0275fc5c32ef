// Stands in for the minified Coil 2 utility name `d4.f_2`: `e` = Dimension.toPx(scale), the pixels of a
// dimension, or for an undefined one the bound the scale allows (FILL: Int.MIN_VALUE, FIT: Int.MAX_VALUE).
package d4

import coil.size.Dimension
import coil.size.Scale

object f_2 {
    @JvmStatic
    fun e(dimension: Dimension, scale: Scale): Int = when {
        dimension is Dimension.Pixels -> dimension.px
        scale == Scale.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}

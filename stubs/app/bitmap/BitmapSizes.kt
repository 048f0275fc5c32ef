// Stands in for the made-up name `app.bitmap.BitmapSizes`: Coil 2's Dimension.toPx(scale) (the pixels of a
// Pixels dimension; an undefined one is the smallest int when filling, the largest when fitting).
package app.bitmap

import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

object BitmapSizes {
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = dimension.pxOrElse {
        when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}

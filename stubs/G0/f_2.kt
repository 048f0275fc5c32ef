// Stands in for the minified Compose name `G0.f_2`: androidx.compose.ui.geometry.Size over its packed
// value (width in the high 32 bits, height in the low, as float bits): `d` = width, `b` = height,
// `e` = isEmpty() (a width or height of zero or less).
package G0

object f_2 {
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun e(packed: Long): Boolean = d(packed) <= 0f || b(packed) <= 0f
}

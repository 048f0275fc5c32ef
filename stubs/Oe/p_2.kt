// Stands in for the minified Kotlin name `Oe.p_2` (kotlin.ranges.RangesKt): a = coerceAtLeast,
// e = coerceIn, over Floats.
package Oe

object p_2 {
    @JvmStatic
    fun a(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    @JvmStatic
    fun e(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}

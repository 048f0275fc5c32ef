// Stands in for Lottie's MiscUtils (Lottie is not served) under the made-up name `maths.MathUtil`: lerp.
package maths

object MathUtil {
    @JvmStatic
    fun lerp(a: Float, b: Float, percentage: Float): Float = a + percentage * (b - a)
}

// Stand-in for an R8-merged static class of kotlin.ranges: c(value, max) = value.coerceAtMost(max).
package android.support.v4.media.session

object b {
    @JvmStatic
    fun c(value: Double, maximumValue: Double): Double = value.coerceAtMost(maximumValue)
}

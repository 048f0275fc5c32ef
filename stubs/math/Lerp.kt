// Stands in for the made-up name `math.Lerp`: the compiled outline of a linear interpolation,
// lerp(end, start, fraction, start) = (end - start) * fraction + start.
package math

object Lerp {
    @JvmStatic
    fun lerp(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}

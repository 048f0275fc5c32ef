// Stands in for the made-up name `app.math.Ranges`: kotlin's coerceAtMost.
package app.math

object Ranges {
    @JvmStatic
    fun atMost(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)
}

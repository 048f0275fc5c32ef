// Stands in for the made-up name `app.ranges.Ranges`: the Kotlin standard library's RangesKt (coerceIn).
package app.ranges

object Ranges {
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}

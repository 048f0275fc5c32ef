// Stand-in: Hilt's Preconditions under the minified name D3.d_2 (n = checkState); in
// app/util2/ComposeAndIoHelpers.kt the same name is Compose's MathHelpers (D = lerp of two floats).
package D3

import dagger.hilt.internal.Preconditions

object d_2 {
    fun n(expression: Boolean, errorMessage: String) = Preconditions.checkState(expression, errorMessage)

    /** lerp(start, stop, fraction) */
    fun D(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}

/*
 * Invoking it always throws IllegalStateException saying LocalLifecycleOwner is not present.
 */
package app.compose.lifecycle

object LifecycleOwnerMissing : () -> Nothing {
    override fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}

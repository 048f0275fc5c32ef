// Stands in for the minified compose-destinations name `Rb.c_2`: `a(dependencies, content)` makes the
// given objects (e.g. the DestinationsNavigator) available to the content (LocalDependencies), then
// composes it.
package Rb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

object c_2 {
    /** The dependencies provided around the current content. */
    @JvmField
    val LocalDependencies = staticCompositionLocalOf<List<Any>> { emptyList() }

    @Composable
    @JvmStatic
    fun a(dependencies: Array<out Any>, content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalDependencies provides LocalDependencies.current + dependencies) {
            content()
        }
    }
}

// Stands in for the made-up name `engine.DefaultDependencies`: compose-destinations' default
// dependencies-container builder, which adds nothing.
package engine

import androidx.compose.runtime.Composer
import deps.DependencyBlock

object DefaultDependencies {
    @JvmField
    val containerBuilder: DependencyBlock = { _: Any?, _: Composer, _: Int -> }
}

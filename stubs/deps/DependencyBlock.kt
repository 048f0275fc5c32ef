// Stands in for the made-up name `deps.DependencyBlock`: compose-destinations' dependencies-container
// builder, a composable block with a receiver in compiled form (receiver, composer, changed).
package deps

import androidx.compose.runtime.Composer

typealias DependencyBlock = Function3<Any, Composer, Int, Unit>

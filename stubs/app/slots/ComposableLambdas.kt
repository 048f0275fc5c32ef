// Stands in for the made-up name `app.slots.ComposableLambdas`: the Compose runtime's
// rememberComposableLambda(key, tracked = true, block) in the compiled call form (hands on to
// composelambdas.ComposableLambdas).
package app.slots

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, composer: Composer, block: Any): ComposableLambda =
        composelambdas.ComposableLambdas.remember(key, composer, block)
}

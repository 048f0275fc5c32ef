// Stands in for the made-up name `app.composable.ComposableLambdas`: the Compose runtime's
// rememberComposableLambda(key, tracked = true, block) in the compiled call form, as app/ui2/TextFieldContent.kt
// calls it (`composableLambda`); hands on to composelambdas.ComposableLambdas.
package app.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda =
        composelambdas.ComposableLambdas.remember(key, composer, block)
}

// Stands in for the made-up name `composelambdas.ComposableLambdas`: the Compose runtime's
// rememberComposableLambda(key, tracked = true, block) as the compiled code calls it, with the caller's
// composer.
@file:Suppress("UNCHECKED_CAST")

package composelambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambda {
        // A composable lambda literal is one already (Kotlin's composableLambdaInstance): wrapping it again
        // would call it through a FunctionN cast, which its arity check rejects.
        if (block is ComposableLambda) return block
        val body: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (body as Function2<Composer, Int, ComposableLambda>).invoke(composer, 0)
    }
}

// Stands in for the made-up name `lambdas.ComposableLambdas`: the Compose runtime's
// rememberComposableLambda(key, tracked = true, block) as the compiled code calls it (`remember` /
// `rememberComposableLambda`), with the caller's composer; hands on to composelambdas.ComposableLambdas. A
// ComposableLambdaAdapter (a class with a composable invoke(), no function type) is wrapped in a composable
// lambda that invokes it, and so are the other such classes below.
package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambda =
        composelambdas.ComposableLambdas.remember(key, composer, block)

    @JvmStatic
    fun rememberComposableLambda(key: Int, composer: Composer, block: Any): ComposableLambda =
        composelambdas.ComposableLambdas.remember(key, composer, block)

    @JvmStatic
    fun remember(key: Int, composer: Composer, block: app.links.ComposableLambdaAdapter): ComposableLambda {
        val content: @Composable () -> Unit = { block() }
        return composelambdas.ComposableLambdas.remember(key, composer, content)
    }

    /** The auto-sizing text's content (a BoxWithConstraints content) wrapped the same way. */
    @JvmStatic
    fun remember(key: Int, composer: Composer, block: app.ui2.AutoSizeTextLambda): ComposableLambda {
        val content: @Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit = { block(this) }
        return composelambdas.ComposableLambdas.remember(key, composer, content)
    }

    /** The comments card's content (CommentListContent, a composable invoke(scope)) wrapped the same way. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, composer: Composer, block: app.links.CommentListContent): ComposableLambda {
        val content: @Composable (Any?) -> Unit = { scope -> block(scope) }
        return composelambdas.ComposableLambdas.remember(key, composer, content)
    }
}

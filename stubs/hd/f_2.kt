// Stands in for the minified name `hd.f_2` as app/lambda/CompositeFunction2 calls it: `E(scope, items,
// expanded, content)` (scope: T.g_2, i.e. a LazyListScope) = the app's components.homeGroupItems in compiled form, content being a compiled
// composable (item, composer, changed) lambda.
@file:Suppress("UNCHECKED_CAST")

package hd

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import components.homeGroupItems

object f_2 {
    @JvmStatic
    fun E(scope: Any, items: List<*>, expanded: Boolean, content: Any) {
        (scope as LazyListScope).homeGroupItems(items as List<Any?>, expanded, v0.asComposable<@Composable (Any?) -> Unit>(content))
    }
}

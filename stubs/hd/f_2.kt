// Stands in for the minified name `hd.f_2` as app/lambda/CompositeFunction2 calls it: `E(scope, items,
// expanded, content)` (scope: T.g_2, i.e. a LazyListScope) = the app's components.homeGroupItems in compiled form, content being a compiled
// composable (item, composer, changed) lambda. `b(enabled, onBack, composer, changed, defaults)` = activity-compose's
// BackHandler(enabled, onBack) in compiled form (defaults bit 1: enabled = true).
@file:Suppress("UNCHECKED_CAST")

package hd

import androidx.compose.foundation.lazy.LazyListScope
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import components.homeGroupItems

object f_2 {
    @JvmStatic
    fun E(scope: Any, items: List<*>, expanded: Boolean, content: Any) {
        (scope as LazyListScope).homeGroupItems(items as List<Any?>, expanded, v0.asComposable<@Composable (Any?) -> Unit>(content))
    }

    @JvmStatic
    fun b(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { BackHandler((defaults and 1) != 0 || enabled, onBack as () -> Unit) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

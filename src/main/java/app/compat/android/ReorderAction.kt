@file:Suppress("UNCHECKED_CAST")

package app.compat.android

import androidx.compose.animation.core.spring
import app.dialog.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reorder sheet's Done click: hands the items in their new order to [onReorder], then
 * collapses [sheet] in [scope]. [kind] is the merged-lambda case the click was built for.
 */
class ReorderAction(
    @JvmField val onReorder: Function1<*, *>,
    @JvmField val items: y0.p_2<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val sheet: SheetState,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        (onReorder as (Any?) -> Any?).invoke(items.toList())
        scope.launch { sheet.collapse(true, spring()) }
    }
}

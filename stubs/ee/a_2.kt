// Stands in for the minified reorderable-list name `ee.a_2` (sh.calvin.reorderable 2.4.3): `a_2(state, 1)` = the
// library's private LazyListState.toLazyCollectionState() adapter (its class reached by reflection), the
// collection state a ReorderableLazyListState is built over (fg.D_2).
package ee

import androidx.compose.foundation.lazy.LazyListState

fun a_2(state: LazyListState, kind: Int): Any {
    val constructor = Class.forName("sh.calvin.reorderable.ReorderableLazyListKt\$toLazyCollectionState\$1").declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(state)
}

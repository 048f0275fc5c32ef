// Stands in for the minified name `N.p_2` (kind 2) where app/serial/AppHelpers.kt's LazyList builds its item
// provider: Compose foundation 1.7.6's own lambda of rememberLazyListItemProviderLambda (itemProviderState: the
// interval content state, the list state, the item scope), a private class reached by reflection.
package N

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
fun p_2(intervalContent: State<*>, state: LazyListState, itemScope: Any, kind: Int): Function0<Any?> {
    val constructor = Class.forName(
        "androidx.compose.foundation.lazy.LazyListItemProviderKt\$rememberLazyListItemProviderLambda\$1\$itemProviderState\$1",
    ).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(intervalContent, state, itemScope) as Function0<Any?>
}

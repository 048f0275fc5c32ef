// Stands in for the minified name `M2.G_2` (kind 1) where app/serial/AppHelpers.kt's LazyList builds its interval
// content: Compose foundation 1.7.6's own lambda of rememberLazyListItemProviderLambda (intervalContentState, over
// the latest content state), a private class reached by reflection.
package M2

import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
fun G_2(latestContent: State<*>, kind: Int): Function0<Any?> {
    val constructor = Class.forName(
        "androidx.compose.foundation.lazy.LazyListItemProviderKt\$rememberLazyListItemProviderLambda\$1\$intervalContentState\$1",
    ).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(latestContent) as Function0<Any?>
}

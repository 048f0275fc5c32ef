@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Stands in for the minified Compose foundation name `androidx.compose.foundation.lazy.layout.c_2`:
// LazyLayoutSemanticsKt; `a(modifier, itemProvider, state, orientation, userScrollEnabled, reverseScrolling)` =
// Modifier.lazyLayoutSemantics(…), which app/serial/AppHelpers.kt builds outside composition (a later library
// form); the served 1.7.6 one is composable, so it is added through Modifier.composed.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object c_2 {
    @JvmStatic
    fun a(
        modifier: Modifier, itemProvider: Function0<*>, state: LazyLayoutSemanticState, orientation: Orientation,
        userScrollEnabled: Boolean, reverseScrolling: Boolean,
    ): Modifier = modifier.then(
        Modifier.composed {
            Modifier.lazyLayoutSemantics(
                itemProvider as () -> LazyLayoutItemProvider, state, orientation, userScrollEnabled, reverseScrolling,
            )
        },
    )
}

// Stands in for made-up names WrapperLambda (app/ui/compose) uses: `ClickableHelper.run` (TopBarParts.kt) hands on to
// `contextMenuArea`, Compose foundation's internal ContextMenuArea(state, onDismiss, contextMenuBuilderBlock, modifier, enabled, content) in its restart's
// call form (composer, changed; no default mask).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.graphics

import androidx.compose.foundation.contextmenu.ContextMenuArea
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal fun contextMenuArea(
    state: Any, onDismiss: Function0<*>, contextMenuBuilderBlock: Any, modifier: Modifier, enabled: Boolean,
    content: Any, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        ContextMenuArea(
            state as ContextMenuState, onDismiss as () -> Unit, contextMenuBuilderBlock as ContextMenuScope.() -> Unit, modifier, enabled,
            v0.asComposable<@Composable () -> Unit>(content),
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

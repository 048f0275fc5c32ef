// Stands in for made-up names WrapperLambda (app/ui/compose) uses for Compose foundation's internal context menu:
// `OptionHandle` = ContextMenuState, `OptionState` = ContextMenuColors, `OptionRow.show` = ContextMenuItem(label,
// enabled, colors, modifier, leadingIcon, onClick) in its restart's call form (composer, changed; R8 dropped the
// default mask, every argument is given).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.option

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias OptionHandle = ContextMenuState

typealias OptionState = ContextMenuColors

object OptionRow {
    @JvmStatic
    fun show(
        label: String, enabled: Boolean, colors: ContextMenuColors, modifier: Modifier, leadingIcon: Any?,
        onClick: Function0<*>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            ContextMenuItem(
                label, enabled, colors, modifier,
                leadingIcon as (@Composable (Color) -> Unit)?, onClick as () -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

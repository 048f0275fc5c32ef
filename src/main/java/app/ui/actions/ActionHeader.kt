package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sync.action.ActionType

/**
 * The heading row of a list action's section (ADD_TRAILS: the entries' "In this List"): its trailing content
 * is the heading, with an optional click; the action's own button follows the row.
 */
object ActionHeader {
    @JvmStatic
    fun show(
        type: ActionType, modifier: Modifier?, onClick: Function0<*>?, trailing: Function2<Composer, Int, *>?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val base = modifier ?: Modifier
            Row(
                modifier = if (onClick != null) base.clickable { onClick() } else base,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                trailing?.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

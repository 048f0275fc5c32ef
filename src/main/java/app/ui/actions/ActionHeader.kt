package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sync.action.ActionType

/** The heading of a list action (e.g. "Add Trails"), with an optional click and trailing content. */
object ActionHeader {
    /** ADD_TRAILS reads "Add Trails". */
    @JvmStatic
    fun titleOf(type: ActionType): String =
        type.name.split("_").joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }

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
                Text(titleOf(type), style = MaterialTheme.typography.titleMedium)
                trailing?.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

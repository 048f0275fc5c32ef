@file:Suppress("UNCHECKED_CAST")

package buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A clickable row with an icon and a label (the folder details' "Manage Share with" row), in the
 * compiled argument list the callers use: composer, changed flags and default mask. trailing is
 * optional (mask bit 4) and drawn after the label when it is a composable.
 */
object ActionRows {
    @JvmStatic
    fun actionRow(
        onClick: Function0<*>, label: String, icon: Painter, modifier: Modifier?, trailing: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, contentDescription = null)
                Spacer(Modifier.width(12.dp))
                Text(label, Modifier.weight(1f))
                (trailing as (@Composable () -> Unit)?)?.invoke()
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

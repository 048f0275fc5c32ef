// The app's own folder badges under the minified name `N4.i_2`, in compiled call form (…, composer, changed):
// `d` = who owns the folder (the owner badge of the folder details screen, FolderButtons.ownerBadge, shown
// just before the count badges), `f` = a count badge: an icon, then the count, in the tone app.theme.b picks.
package N4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttons.FolderButtons
import folder.entities.Folder

object i_2 {
    @JvmStatic
    fun d(folder: Folder, composer: Composer, changed: Int) = FolderButtons.ownerBadge(folder, composer, changed)

    /** [count] after the drawable [icon], both in the colour of [tone]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(count: String, icon: Int, tone: app.theme.b, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val color = if (tone == app.theme.b.a) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
                Text(count, style = MaterialTheme.typography.labelMedium, color = color)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

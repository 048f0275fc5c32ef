@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import folder.entities.Folder
import folder.entities.FolderRole

/** The lists screen's folder row, in compiled form (composer, changed). */
object FolderRows {
    /**
     * One list: its title, its trail and scout-route counts, and, for a list shared with the user
     * ([role] not OWNER), its owner's name.
     */
    @JvmStatic
    fun FolderRow(folder: Folder, modifier: Modifier, role: FolderRole, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ListItem(
                headlineContent = { Text(folder.title) },
                modifier = modifier,
                overlineContent = if (role == FolderRole.OWNER) null else ({ Text(folder.owner.name) }),
                supportingContent = { Text("${folder.trailCount} trails, ${folder.scoutRouteCount} scout routes") },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

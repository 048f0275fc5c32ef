package itemcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.entries.DeleteEntry
import app.folders3.RouteFolder
import folder.entities.FolderEntry
import folder.entities.FolderRole

/**
 * Row content of two lazy lists, selected by [kind]:
 * 3 draws the folder details screen's entry rows ([items] are FolderEntry values, [state] the
 * viewer's FolderRole; unless the viewer only views or is pending, a row's remove button hands
 * [onAction] a DeleteEntry of it);
 * 5 (and any other kind) draws the add-to-list dialog's folder rows ([items] are RouteFolder
 * values, [state] the AddEntryState, [onAction] gets the tapped folder), ticked where the route is
 * already in the folder.
 */
class ItemContentLambda(
    val items: List<*>,
    val state: Any?,
    val onAction: Any?,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = when (kind) {
            3 -> {
                val entry = items[index] as FolderEntry
                val role = state as FolderRole
                val onClick = (onAction as ((Any?) -> Any?)?)
                    ?.takeIf { role != FolderRole.VIEWER && role != FolderRole.PENDING }
                val body: @Composable () -> Unit = { EntryRow(entry, onClick) }
                body
            }
            else -> {
                val folder = items[index] as RouteFolder
                val onSelect = onAction as ((Any?) -> Any?)?
                val body: @Composable () -> Unit = { FolderRow(folder, onSelect) }
                body
            }
        }
        // The body runs as a composable lambda, which the compiled form calls with the composer.
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@Composable
private fun EntryRow(entry: FolderEntry, onAction: ((Any?) -> Any?)?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(entry.item.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (entry.note.isNotBlank()) {
                Text(entry.note, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        if (onAction != null) {
            TextButton(onClick = { onAction(DeleteEntry(entry)) }) { Text("Remove") }
        }
    }
}

@Composable
private fun FolderRow(folder: RouteFolder, onSelect: ((Any?) -> Any?)?) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onSelect?.invoke(folder) }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = folder.exists, onCheckedChange = null)
        Text(folder.folder.folder.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

package itemcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.faq.list.FaqItemContent
import app.folders3.RouteFolder

/**
 * Row content of two lazy lists, selected by [kind]:
 * 3 draws the folder details screen's entry cards ([items] are FolderEntry values, [state] the
 * viewer's FolderRole, [onAction] the entry changes' callback), as FaqItemContent kind 3;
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
        // Kind 3 is the details' entry card under its other name: FaqItemContent kind 3 draws it.
        if (kind == 3) return FaqItemContent(items, state, onAction, 3).invoke(scope, index, composer, changed)
        val folder = items[index] as RouteFolder
        val onSelect = onAction as ((Any?) -> Any?)?
        val row: @Composable () -> Unit = { FolderRow(folder, onSelect) }
        // The body runs as a composable lambda, which the compiled form calls with the composer.
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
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

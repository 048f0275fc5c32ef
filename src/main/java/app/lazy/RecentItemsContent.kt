package app.lazy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import folder.entities.FolderMember

/**
 * Row content of the recent-items list (MultiLambda kind 14, the folder details' members): row [index]
 * shows the text of [items]' entry at that index, a member by their name (their email while they have
 * no account). [kind] is the variant the caller names (2: plain text rows).
 */
class RecentItemsContent(val items: List<*>, val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index].let { if (it is FolderMember) it.user?.name ?: it.email else it }
        val row: @Composable () -> Unit = {
            Text(text = item.toString(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
        }
        // The body runs as a composable lambda, which the compiled form calls with the composer.
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/*
 * Sorts the state's folders by the sorter's comparator and shows them under the sorter's name as a
 * column of tappable rows. The body is invoked directly with the caller's composer and a zero
 * change mask, so it runs inside the caller's composition, and the sort runs again on every call.
 */
@file:Suppress("UNCHECKED_CAST")

package app.folderlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.list.FolderState
import app.sorting.Sorter
import folder.entities.PermissionScopedFolder

/**
 * The folder list in the order of [sorter] (titled by its name); a tap on a row hands the folder to
 * [onSelect].
 */
fun FolderSortedListSection(state: FolderState, sorter: Sorter, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
    // sortedWith returns a new list and is stable, so folders the comparator ties keep their order
    // from state.folders.
    val folders = state.folders.sortedWith(sorter.selector as Comparator<PermissionScopedFolder>)
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Text(sorter.name, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.labelLarge)
            for (folder in folders) {
                // Each row's click lambda captures its own folder, so onSelect receives the whole
                // folder rather than its title.
                Text(
                    folder.folder.title,
                    Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?).invoke(folder) }.padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

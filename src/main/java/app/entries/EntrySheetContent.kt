@file:Suppress("UNCHECKED_CAST")

package app.entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import folder.entities.FolderEntry

/**
 * Content of a list entry's sheet: the entry's name and its Delete row. Delete hands a
 * [DeleteEntry] to [onAction] and clears [selected] (the entry the sheet is open for).
 */
class EntrySheetContent(
    @JvmField val entry: FolderEntry,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val selected: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(entry.toString(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            Text(
                "Delete",
                Modifier.fillMaxWidth().clickable {
                    (onAction as (Any?) -> Any?).invoke(DeleteEntry(entry))
                    (selected as MutableState<Any?>).value = null
                }.padding(16.dp),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

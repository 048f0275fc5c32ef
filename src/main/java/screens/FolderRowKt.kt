package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import folder.entities.FolderEntry

/** The rows of the edit-folder list, called in compiled form (…, composer, changed). */
object FolderRowKt {
    /** One entry of the folder: its item's title; a click runs [onClick]. [modifier] carries the drag handle. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FolderRow(entry: FolderEntry, onClick: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(
                entry.item.title,
                modifier = modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

package picker

import androidx.compose.runtime.mutableStateMapOf
import app.id.Id
import com.cyralor.app.ui.map.ToggleEntries
import folder.entities.Folder
import folder.entities.FolderEntryBuilder
import saved.FolderSelection

/**
 * The list picker's state (ContentLayout builds it once a selection is set): the user's [folders],
 * whether each one (by id) holds the [target] item, and the checks the user changes.
 */
class FolderPickerState(val folders: List<Folder>, val holding: Map<Id, Boolean>, val target: FolderSelection) {
    val checked = mutableStateMapOf<Id, Boolean>().apply { putAll(holding) }

    /** Done: the item's entries for the folders checked that did not hold it yet. */
    fun result(): ToggleEntries = ToggleEntries(
        folders.filter { checked[it.id] == true && holding[it.id] != true }.map { FolderEntryBuilder(it.id, target) }
    )
}

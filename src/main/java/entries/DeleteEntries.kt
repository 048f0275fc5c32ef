package entries

import app.sync.action.DeleteEntry
import app.result.ReadableState
import com.github.michaelbull.result.map
import folder.entities.Folder
import folder.entities.FolderEntry
import result.ActionResult

/**
 * Deletes entries from a folder (the details screen's DeleteEntry action). The component resolves
 * it from Koin (AppComponent.resolveItemActions).
 */
abstract class DeleteEntries {
    suspend operator fun invoke(folder: Folder, action: DeleteEntry): ActionResult = invoke(folder, listOf(action.entry))

    abstract suspend operator fun invoke(folder: Folder, entries: List<FolderEntry>): ActionResult

    /** The edit screen's call: deletes [entries] and gives Unit once done. */
    suspend fun runInTransaction(folder: Folder, entries: List<FolderEntry>): ReadableState<Unit> =
        invoke(folder, entries).map { }
}

package entries

import app.action.EntryDelete
import app.data.sync.EntryRepository
import folder.entities.Folder
import folder.entities.FolderEntry
import result.ActionResult

/** Deletes entries from a folder through the entry repository (an EntryDelete). */
class DeleteEntriesImpl(private val repo: EntryRepository) : DeleteEntries() {
    override suspend fun invoke(folder: Folder, entries: List<FolderEntry>): ActionResult =
        repo.processActions(EntryDelete(folder, entries))
}

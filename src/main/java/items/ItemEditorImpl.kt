package items

import app.action.EntryReorder
import app.data.sync.EntryRepository
import app.result.ReadableState
import com.github.michaelbull.result.map
import folder.entities.Folder
import folder.entities.FolderEntry

/** Saves the entries kept in a folder in the order given: each gets its position as rank (an EntryReorder). */
class ItemEditorImpl(private val repo: EntryRepository) : ItemEditor() {
    override suspend fun runInTransaction(folder: Folder, entries: List<FolderEntry>): ReadableState<Unit> =
        repo.processActions(EntryReorder(folder, entries.mapIndexed { index, entry -> entry.copy(rank = index) })).map { }
}

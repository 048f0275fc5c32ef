package entries

import app.action.EntryEdit
import app.data.sync.EntryRepository
import app.util2.FolderEntryRepository
import folder.entities.Folder
import folder.entities.FolderEntryBuilder
import kotlinx.coroutines.flow.first
import result.ActionResult

/** Edits one stored entry: the builder's rank and note (where given) go through the entry repository as an EntryEdit. */
class UpdateEntryImpl(
    private val repo: EntryRepository,
    private val store: FolderEntryRepository,
) : UpdateEntry() {
    override suspend fun invoke(folder: Folder, builder: FolderEntryBuilder): ActionResult {
        val stored = store.getFolderEntry(builder.id).first()
        val entry = stored.copy(rank = builder.rank ?: stored.rank, note = builder.note ?: stored.note)
        return repo.processActions(EntryEdit(folder, entry))
    }
}

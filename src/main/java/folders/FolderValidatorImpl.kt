package folders

import app.action.EntryReorder
import app.data.sync.EntryRepositoryImpl
import app.result.ReadableState
import com.github.michaelbull.result.map
import folder.entities.Folder

/** Saves the order of a folder's entries: the stored entries, in rank order, numbered anew (an EntryReorder). */
internal class FolderValidatorImpl(private val repo: EntryRepositoryImpl) : FolderValidator() {
    override suspend fun runInTransaction(folder: Folder): ReadableState<Unit> {
        val entries = repo.entriesOf(folder).mapIndexed { index, entry -> entry.copy(rank = index) }
        return repo.processActions(EntryReorder(folder, entries)).map { }
    }
}

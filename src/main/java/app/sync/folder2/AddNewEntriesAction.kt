package app.sync.folder2

import app.data.sync.EntryRepository
import app.errors.NoNewEntriesError
import app.folders.FolderNotesLoader
import app.offline.LocalStore
import app.result.Err
import app.result.Ok
import app.result.SoaResult
import folder.entities.Folder
import folder.entities.FolderEntryBuilder
import app.sync.base.AddNewEntriesBase
import kotlinx.coroutines.flow.first

class AddNewEntriesAction(
    val store: LocalStore,
    val repo: EntryRepository,
    val build: FolderNotesLoader
) : AddNewEntriesBase() {


    /**
     * Adds the entries that do not already exist in the folder.
     *
     * @param entries The list of entry builders for the new entries to add.
     * @return Either a success or an error.
     */
    override suspend fun addNewEntries(
        folder: Folder,
        entries: List<FolderEntryBuilder>
    ): SoaResult<*, *> {
        // An empty list succeeds, but a non-empty list whose IDs all exist returns
        // NoNewEntriesError.
        if (entries.isEmpty()) {
            return Ok(Unit) // Nothing to do
        }

        // IDs of the entries already in the folder.
        val existingEntryIds =
            repo.entries(folder).first().map { it.item.id }.toSet()

        // Filter out entries that have an ID that already exists in the folder.
        val newEntries = entries.filter { it.id !in existingEntryIds }

        if (newEntries.isEmpty()) {
            return Err(NoNewEntriesError("No new entries to add"))
        }

        // The ID check uses first() before the transaction starts, so only entries absent at that
        // moment are built inside it.
        return store.runInTransaction(EntryBuildLambda(this, folder, newEntries)::invoke)
    }


}

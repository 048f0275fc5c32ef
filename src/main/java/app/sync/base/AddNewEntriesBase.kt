package app.sync.base

import app.result.SoaResult
import folder.entities.Folder
import folder.entities.FolderEntryBuilder
import folder.usecases.AddEntry

/**
 * The use case that adds to a folder those entries it does not hold yet (app.sync.folder2.AddNewEntriesAction):
 * the folder details screen's AddEntry, bound under that name by the sync module.
 */
abstract class AddNewEntriesBase : AddEntry() {
    abstract suspend fun addNewEntries(folder: Folder, entries: List<FolderEntryBuilder>): SoaResult<*, *>

    override suspend fun addEntries(folder: Folder, entries: List<FolderEntryBuilder>) {
        addNewEntries(folder, entries)
    }
}

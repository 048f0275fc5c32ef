package app.sync.base

import app.result.SoaResult
import folder.entities.Folder
import folder.entities.FolderEntryBuilder

/** The use case that adds to a folder those entries it does not hold yet (app.sync.folder2.AddNewEntriesAction). */
abstract class AddNewEntriesBase {
    abstract suspend fun addNewEntries(folder: Folder, entries: List<FolderEntryBuilder>): SoaResult<*, *>
}

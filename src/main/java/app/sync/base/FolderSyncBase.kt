package app.sync.base

import folder.entities.FolderEntryBuilder
import folder.usecases.ToggleFolderEntry

/**
 * The use case that writes entry builders grouped by folder (app.sync.folder2.FolderSyncAction): the
 * map's ToggleFolderEntry, bound under that name by the sync module.
 */
abstract class FolderSyncBase : ToggleFolderEntry() {
    abstract suspend fun execute(actions: List<FolderEntryBuilder>): Any?

    override suspend fun addFolderEntries(entries: List<FolderEntryBuilder>) {
        execute(entries)
    }
}

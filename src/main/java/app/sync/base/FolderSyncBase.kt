package app.sync.base

import folder.entities.FolderEntryBuilder

/** The use case that writes entry builders grouped by folder (app.sync.folder2.FolderSyncAction). */
abstract class FolderSyncBase {
    abstract suspend fun execute(actions: List<FolderEntryBuilder>): Any?
}

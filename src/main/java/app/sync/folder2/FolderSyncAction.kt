/*
 * Runs a GroupActionsLambda inside a LocalStore transaction and passes itself so the lambda can
 * reach the folder repository, the entry repository and the notes loader.
 */
package app.sync.folder2

import app.data.sync.EntryRepository
import app.data.sync.FolderSyncRepository
import app.folders.FolderNotesLoader
import app.offline.LocalStore
import folder.entities.FolderEntryBuilder
import app.sync.base.FolderSyncBase

class FolderSyncAction(
    val folderRepo: FolderSyncRepository,
    val repo: EntryRepository,
    val build: FolderNotesLoader,
    val store: LocalStore
) : FolderSyncBase() {
    override suspend fun execute(actions: List<FolderEntryBuilder>) =
        store.runInTransaction(GroupActionsLambda(actions, this)::invoke)
}

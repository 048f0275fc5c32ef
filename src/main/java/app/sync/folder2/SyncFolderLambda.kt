/*
 * Sends the given actions to the handler's repository as one FolderEntriesSync for the folder, and
 * returns the processing result unchanged.
 */
package app.sync.folder2

import app.action.FolderEntriesSync
import app.action.FolderEntryAction
import folder.entities.Folder

class SyncFolderLambda(
    private val handler: StoreActionHandler,
    private val folder: Folder,
    private val actions: List<FolderEntryAction>
) {
    suspend operator fun invoke() =
        handler.repo.processActions(FolderEntriesSync(folder, actions))
}

/*
 * Wraps the given entry actions in one FolderEntriesUpdate for the folder and returns what the
 * handler's repository reports.
 */
package app.sync.folder2

import app.action.FolderEntriesUpdate
import app.action.FolderEntryAction
import folder.entities.Folder

class FolderActionLambda(
    private val handler: EntryActionHandler,
    private val folder: Folder,
    private val actions: List<FolderEntryAction>
) {
    suspend operator fun invoke() = run {
        val changes = FolderEntriesUpdate(folder, actions)
        handler.repo.processActions(changes)
    }
}

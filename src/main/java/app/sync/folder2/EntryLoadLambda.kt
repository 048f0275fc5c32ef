/*
 * Builds notes for a single entry through the handler's loader, wraps them in an EntryEdit for the
 * folder, and returns the repository's result.
 */
package app.sync.folder2

import app.action.EntryEdit
import folder.entities.Folder
import folder.entities.FolderEntryBuilder

class EntryLoadLambda(
    private val handler: EntryEditHandler,
    private val folder: Folder,
    private val entry: FolderEntryBuilder
) {
    suspend operator fun invoke() = run {
            val glob = handler.build.loadFolderNotes(folder, entry)
            val changes = EntryEdit(folder, glob)

             handler.repo.processActions(changes)
    }
}

/*
 * Turns each entry builder into folder notes, in list order, and then submits all of them together
 * as one EntryAdd action through the repository of the owning AddNewEntriesAction.
 */
package app.sync.folder2

import app.action.EntryAdd
import folder.entities.Folder
import folder.entities.FolderEntryBuilder

class EntryBuildLambda(
    private val useCase: AddNewEntriesAction,
    private val folder: Folder,
    private val entries: List<FolderEntryBuilder>
) {
    suspend operator fun invoke() = run {
        // This function runs inside the transaction.
        val folderEntries = entries.map {
            entry: FolderEntryBuilder -> useCase.build.loadFolderNotes(folder, entry)
        }

        // One processActions call covers all entries, so its result is the value this invoke
        // returns.
        useCase.repo.processActions(EntryAdd(folder, folderEntries))
    }

}

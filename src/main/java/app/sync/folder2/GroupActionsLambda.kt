/*
 * Groups entry builders by folder, submits one FolderToggle per folder, and wraps the list of
 * results in a ResultBuilder.
 */
package app.sync.folder2

import app.action.FolderToggle
import app.action.GroupedActions
import app.outcome.ResultBuilder
import folder.entities.FolderEntryBuilder
import kotlinx.coroutines.flow.first

class GroupActionsLambda(
    private val actions: List<FolderEntryBuilder>,
    private val handler: FolderSyncAction
) {
    suspend operator fun invoke() = run {
        val actionsByFolder = actions.groupBy { it.folderId }
            .mapKeys { handler.folderRepo.folder(it.key).first() }
        // For builders with folder ids a, b, a there are two groups, so there are two FolderToggle
        // calls.
        val group = actionsByFolder.map { (folder, entries) ->
            val folderEntries = entries.map {
                handler.build.loadFolderNotes(folder, it)
            }
            handler.repo.processActions(FolderToggle(folder, folderEntries)).value
        }
        if (group.isEmpty()) {
            // This throws only for empty input, and no repository call happens before it.
            throw IllegalStateException("Cannot group an empty list of actions")
        }
        ResultBuilder(GroupedActions(group))
    }
}

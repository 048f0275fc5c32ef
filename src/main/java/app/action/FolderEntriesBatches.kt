package app.action

import folder.entities.Folder

/**
 * A folder's entry actions sent together (FolderActionLambda, SyncFolderLambda): the same batch as
 * GroupedActions, whose actions each name their folder.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FolderEntriesUpdate(folder: Folder, actions: List<FolderEntryAction>): FolderEntryAction = GroupedActions(actions)

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FolderEntriesSync(folder: Folder, actions: List<FolderEntryAction>): FolderEntryAction = GroupedActions(actions)

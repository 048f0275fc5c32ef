package app.folders

import app.data.sync.FolderSyncRepository
import app.sync.base.ListDividers
import app.user.UserProvider

/**
 * The entry builder step of the folder entry actions (AddNewEntriesAction, FolderSyncAction),
 * built by DefinitionFactory from the list dividers, the folder resolver and the user provider.
 */
class FolderNotesLoader(
    val dividers: ListDividers,
    val folderResolver: FolderSyncRepository,
    val userProvider: UserProvider,
)

package app.folders

import app.data.sync.FolderSyncRepository
import app.region.RegionLookup
import app.user.UserProvider

/**
 * The entry builder step of the folder entry actions (AddNewEntriesAction, FolderSyncAction),
 * built by DefinitionFactory from the region lookup (the sync module's SyncEngine binding), the folder resolver and the user provider.
 */
class FolderNotesLoader(
    val dividers: RegionLookup,
    val folderResolver: FolderSyncRepository,
    val userProvider: UserProvider,
)

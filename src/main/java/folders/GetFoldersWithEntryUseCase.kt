package folders

import app.sync.folders.Congestion

/**
 * The folders holding a given item. The map's base view model reads it as the sync module's
 * FolderRepoActionHandler (a Congestion) and queries the folder store behind it.
 */
typealias GetFoldersWithEntryUseCase = Congestion

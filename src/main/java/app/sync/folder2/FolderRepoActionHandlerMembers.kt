package app.sync.folder2

import app.data.sync.FolderSyncRepository

/** The map's folder view model's name for the repository the handler carries. */
val FolderRepoActionHandler.folderRepo: FolderSyncRepository get() = repo

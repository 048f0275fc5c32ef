package app.data.sync

import app.action.FolderAction
import app.core.Local
import app.util2.FolderStore
import folder.entities.Folder

/** Applies a folder action to the local folder store only (FolderActionHandler). */
interface LocalFolderActionHandler {
    suspend fun handleAction(action: FolderAction): Local<FolderAction>
}

/** The one-folder writes FolderActionHandler makes, through the store's list writes. */
internal fun FolderStore.insert(folder: Folder) = insertAll(listOf(folder))

internal fun FolderStore.update(folder: Folder) = updateAll(listOf(folder))

internal fun FolderStore.delete(folder: Folder) = deleteAll(listOf(folder))

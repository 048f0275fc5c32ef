package folderactions

import app.result.ReadableState
import folder.entities.Folder

/**
 * Deletes (or leaves) a folder from the folder list. The component resolves it from Koin
 * (AppComponent.resolveFolderActions).
 */
abstract class DeleteFolderAction {
    abstract suspend fun runInTransaction(folder: Folder): ReadableState<Unit>
}

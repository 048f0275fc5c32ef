package folderactions

import app.action.Delete
import app.offline4.OfflineActionRepository
import app.result.Ok
import app.result.ReadableState
import app.util2.FolderStore
import app.util2.delete
import folder.entities.Folder

/** Deletes a folder: removed from the local folder store, then queued as a Delete for the sync loop. */
class DeleteFolderActionImpl(
    private val folders: FolderStore,
    private val queue: OfflineActionRepository,
) : DeleteFolderAction() {
    override suspend fun runInTransaction(folder: Folder): ReadableState<Unit> {
        folders.delete(folder)
        queue.saveAction(Delete(folder))
        return Ok(Unit)
    }
}

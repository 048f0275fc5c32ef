package folders

import app.action.Edit
import app.offline4.OfflineActionRepository
import app.result.Ok
import app.result.ReadableState
import app.util2.FolderStore
import app.util2.update
import folder.entities.Folder

/** Saves an edited folder: written to the local folder store, then queued as an Edit for the sync loop. */
class FolderUpdaterImpl(
    private val folders: FolderStore,
    private val queue: OfflineActionRepository,
) : FolderUpdater() {
    override suspend fun runInTransaction(folder: Folder): ReadableState<Unit> {
        folders.update(folder)
        queue.saveAction(Edit(folder))
        return Ok(Unit)
    }
}

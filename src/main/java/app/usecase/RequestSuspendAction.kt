/*
 * Submits a Delete2 operation for one comment in a folder through the RepoStoreAction's repository
 * and returns the resulting ActionBatch.
 */
package app.usecase

import result.ActionBatch
import app.action.Delete2
import app.data.sync.SyncRepository
import folder.entities.Folder
import folder.entities.FolderComment

class RequestSuspendAction(
    private val repoStore: RepoStoreAction,
    private val folder: Folder,
    private val content: FolderComment,
) {
    /**
     * Submits a [Delete2] operation for __content__ in __folder__.
     */
    suspend fun execute(): ActionBatch {
        val folder = folder
        // The cast throws ClassCastException unless repo is a SyncRepository; the store is never
        // used.
        return (repoStore.repo as SyncRepository).processOperation(Delete2(folder, content))
    }
}

package app.usecase

import result.ActionBatch
import app.action.Add
import app.data.sync.SyncRepository
import app.folders.NoteSaver
import folder.entities.Folder
import folder.entities.FolderCommentBuilder

class FetchSuspendAction(
    private val repoStore: RepoStoreBuildConfig,
    private val folder: Folder,
    private val content: FolderCommentBuilder,
) {
    /**
     * Builds a comment for __folder__ from __content__ and submits it as an [Add] operation.
     */
    suspend fun execute(): ActionBatch {
        val folder = folder
        // The note is saved before the Add is submitted; build must be a NoteSaver or this cast
        // throws.
        val comment = (repoStore.build as NoteSaver).saveNote(folder, content)
        // repo must be a SyncRepository for this cast.
        return (repoStore.repo as SyncRepository).processOperation(Add(folder, comment))
    }
}

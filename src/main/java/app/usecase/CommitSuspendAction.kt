package app.usecase

import result.ActionBatch
import app.action.CommentUpdate
import app.data.sync.SyncRepository
import app.folders.NoteSaver
import folder.entities.Folder
import folder.entities.FolderCommentBuilder

class CommitSuspendAction(
    private val repoStore: RepoStoreBuildAction,
    private val folder: Folder,
    private val content: FolderCommentBuilder,
) {
    /**
     * Builds a comment for __folder__ from __content__ and submits it as a [CommentUpdate] operation.
     */
    suspend fun execute(): ActionBatch {
        val folder = folder
        // Saving comes first so CommentUpdate gets the built comment; build must be a NoteSaver.
        val comment = (repoStore.build as NoteSaver).saveNote(folder, content)
        // This cast throws unless repo is a SyncRepository.
        return (repoStore.repo as SyncRepository).processOperation(CommentUpdate(folder, comment))
    }
}

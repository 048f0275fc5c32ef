package app.data.continuations

import com.github.michaelbull.result.Result
import failure.ErrorValue
import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderCommentBuilder
import kotlinx.datetime.Instant

/**
 * The comments half of the lists API, as CommentApi serves it: createComment posts a new comment,
 * fetchComment deletes one, updateComment replaces a comment's body and markCommentsRead marks the
 * list's comments read up to a moment.
 */
interface CommentRepository {
    suspend fun createComment(folder: Folder, content: FolderCommentBuilder?): Result<Unit, ErrorValue>

    suspend fun fetchComment(folder: Folder, comment: FolderComment): Result<Unit, ErrorValue>

    suspend fun updateComment(folder: Folder, content: FolderCommentBuilder): Result<Unit, ErrorValue>

    suspend fun markCommentsRead(folder: Folder, timestamp: Instant): Result<Unit, ErrorValue>
}

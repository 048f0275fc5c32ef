/*
 * Routes each SyncAction either to a remote CommentRepository call or to writes on the local
 * FileDao, branching on the same four action types in both methods. Add and CommentUpdate convert
 * the comment to a builder before the remote call. Locally they store the comment, then move the
 * folder's marker to its updatedAt time.
 */
package app.data.sync

import app.action.Add
import app.action.CommentUpdate
import app.action.Delete2 as Delete
import app.action.MarkAsRead
import app.action.SyncAction
import app.data.continuations.CommentRepository
import app.encoding.UrlEncoder
import app.result.ReadableState
import app.util2.FileDao
import kotlinx.datetime.TimeZone
import folder.entities.FolderComment

class SyncRepository(
    val dao: FileDao,
    private val api: CommentRepository
) : Repository {

    /** Sends the action to the remote API. */
    override suspend fun runSyncAction(action: SyncAction): ReadableState<*> {
        // The when is the return value and has no else branch, so the compiler requires these four
        // types to cover every SyncAction.
        return when (action) {
            is Add -> api.createComment(folder = action.folder, content = FolderComment.toBuilder(action.comment))
            is Delete -> api.fetchComment(folder = action.folder, comment = action.comment)
            is CommentUpdate -> api.updateComment(folder = action.folder, content = FolderComment.toBuilder(action.comment))
            is MarkAsRead -> api.markCommentsRead(folder = action.folder, timestamp = action.timestamp)
        }
    }

    /** Applies the action to the local store and returns it unchanged. */
    override suspend fun processOperation(operation: SyncAction): SyncAction {
        when (operation) {
            is Add -> {
                // updatedAt is read in UTC, so the stored marker does not depend on the device
                // time zone.
                val timestamp = UrlEncoder.toTimestamp(operation.comment.updatedAt, TimeZone.UTC)
                // The comment is written before the marker moves, so the marker never points past
                // a stored comment.
                dao.emitAsync(operation.comment)
                dao.updateMarker(timestamp = timestamp.millis(), folder = operation.folder)
            }
            is CommentUpdate -> {
                val timestamp = UrlEncoder.toTimestamp(operation.comment.updatedAt, TimeZone.UTC)
                dao.updateComment(operation.comment)
                dao.updateMarker(timestamp = timestamp.millis(), folder = operation.folder)
            }
            is Delete -> { dao.removeComment(operation.comment) }
            is MarkAsRead -> { dao.updateMarker(timestamp = operation.timestamp.millis(), folder = operation.folder) }
        }
        // Returning the same action lets the caller pass it straight on to runSyncAction.
        return operation
    }
}

package app.offline

import app.id.Id
import app.util2.FileDao
import folder.entities.Folder
import folder.entities.FolderComment
import java.util.concurrent.ConcurrentHashMap

/**
 * The store FaqScreenContinuation kind 13 builds: comments by id and each folder's comment marker (the
 * time of its last change, in millis), kept for the process. The FileDao the comment side's
 * SyncRepository writes to is FolderCommentRepository, the class CallbackDispatcher cases 16/17 cast it to.
 */
class SyncStateStore : FileDao {
    val comments = ConcurrentHashMap<Id, FolderComment>()
    val markers = ConcurrentHashMap<Id, Long>()

    override suspend fun emitAsync(comment: FolderComment) {
        comments[comment.id] = comment
    }

    override suspend fun updateComment(comment: FolderComment) {
        comments[comment.id] = comment
    }

    override suspend fun removeComment(comment: FolderComment) {
        comments.remove(comment.id)
    }

    override suspend fun updateMarker(timestamp: Long, folder: Folder) {
        markers[folder.id] = timestamp
    }
}

package app.util2

import folder.entities.Folder
import folder.entities.FolderComment

/**
 * The local store of folder comments SyncRepository applies comment actions to: it writes, updates
 * and removes comments and moves a folder's comment marker (the time of the last change) in millis.
 */
interface FileDao {
    suspend fun emitAsync(comment: FolderComment)

    suspend fun updateComment(comment: FolderComment)

    suspend fun removeComment(comment: FolderComment)

    suspend fun updateMarker(timestamp: Long, folder: Folder)
}

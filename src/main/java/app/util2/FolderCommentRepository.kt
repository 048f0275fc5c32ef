/*
 * Stores folder comments and per-folder read markers in the local database, each comment as
 * columns plus its full JSON in source. Every batch write runs in one transaction, and the
 * single-comment overrides reuse the batch methods with a one-element list. syncFolderComments
 * reconciles the table with a change set and fetches only the ids that are found nowhere.
 * findFolderComment reads one comment as a Flow.
 */
package app.util2

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.data.sync.FolderCommentSync
import app.database.AppDatabase2
import app.support.decodeLong
import app.sync.folder.FolderCommentRead
import app.id.Id
import folder.entities.FolderComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

class FolderCommentRepository(json: Json, db: AppDatabase2) : FolderCommentStore, FileDao {
    val json = json
    val store = db.folderCommentQueries

    override fun insertAll(comments: List<FolderComment>){
        // All comments go in through one named transaction body, so an exception rolls back the
        // whole batch.
        store.transaction(body = FolderCommentSyncTransaction(this@FolderCommentRepository, comments))
    }
    override fun deleteAll(comments: List<FolderComment>){
        store.transaction {
            comments.forEach {
                store.delete(it.id)
            }
        }
    }

    override fun updateAll(comments: List<FolderComment>){
        store.transaction {
            comments.forEach {
                store.update(
                    body = it.body,
                    updatedAt = decodeLong(it.updatedAt),
                    userId = it.user.id,
                    source = json.encodeToString(FolderComment.serializer(), it),
                    createdAt = decodeLong(it.createdAt),
                    folderId = it.folderId,
                    uuid = it.id
                )
            }
        }
    }

    fun syncLastRead(reads: List<FolderCommentRead>) {
        store.transaction {
            val folderIds = reads.map { it.folderId }.toSet()
            val storedIds = store.getAllLastRead().executeAsList().map { it.folderId }.toSet()
            // Drop read markers of folders that are no longer reported
            (storedIds - folderIds).forEach { store.deleteLastRead(it) }
            // Example: stored markers for folders 1 and 2 with reads for 2 and 3 delete the marker
            // for 1, then upsert 2 and 3; an empty list clears every marker.
            reads.forEach {
                store.upsertLastRead(readAt = decodeLong(it.readAt), folderId = it.folderId)
            }
        }
    }

    fun findFolderComment(id: Id): Flow<FolderComment?>{
         // asFlow re-emits on each change to the queried table, and mapToOneOrNull runs the query
         // on Dispatchers.IO, emitting null when no row matches.
         return store.findComment(id, mapper = json::folderComment)
             .asFlow()
             .mapToOneOrNull(Dispatchers.IO)
    }

    suspend fun syncFolderComments(req: FolderCommentSync, f: suspend (List<Id>) -> List<FolderComment>): Boolean {
        val localIds = store.getAll().executeAsList().map { it.uuid }.toSet()
        val remoteIds = req.items.map { it.id }.toSet()
        // Example: local a,b with req.ids b,c,d and items holding c deletes a, fetches only d,
        // then inserts c and d, while b stays as stored. The fetch runs before the transaction,
        // and the result is always true.
        val deletedIds = localIds - req.ids
        // Ids that are neither stored locally nor delivered with the change set
        val missingIds = req.ids - (localIds + remoteIds)
        val fetched = if (missingIds.isEmpty()) emptyList() else f(missingIds.toList())
        store.transaction {
            deletedIds.forEach { store.delete(it) }
            (req.items + fetched).forEach { insertFolderComment(store, it, json) }
        }
        return true
    }

    /** The comment side's FileDao (SyncRepository's local store): a posted comment is stored at once. */
    override suspend fun emitAsync(comment: FolderComment) = insertAll(listOf(comment))

    override suspend fun updateComment(comment: FolderComment) = updateAll(listOf(comment))

    override suspend fun removeComment(comment: FolderComment) = deleteAll(listOf(comment))

    /** The folder's comments are read up to [timestamp] (millis): the user's own change counts as read. */
    override suspend fun updateMarker(timestamp: Long, folder: folder.entities.Folder) =
        store.upsertLastRead(readAt = timestamp, folderId = folder.id)
}

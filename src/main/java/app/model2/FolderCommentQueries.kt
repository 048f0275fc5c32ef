/*
 * SQL statements for comments and per-folder read times, run through the SyncTableQueries base:
 * write takes a statement identifier, the SQL and its arguments bound in order, and select maps
 * each cursor row into a Query. The read-marker writes pass DBFolderCommentsRead as their tables;
 * the comment writes pass none.
 */
package app.model2

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver
import app.db.ReadRow
import app.db.SyncTableQueries
import app.id.Id

/** The queries of DBFolderComment and of the comment read markers (DBFolderCommentsRead). */
class FolderCommentQueries(driver: SqlDriver) : SyncTableQueries(driver, "DBFolderComment") {
    /**
     * INSERT OR REPLACE replaces a row whose uuid already exists, so this doubles as an upsert.
     */
    fun insert(uuid: Id, body: String, createdAt: Long, updatedAt: Long, folderId: Id, userId: Id?, source: String) =
        write(
            1706316173,
            "INSERT OR REPLACE INTO \"DBFolderComment\" (uuid, body, createdAt, updatedAt, folderId, userId, source)\nVALUES (?, ?, ?, ?, ?, ?, ?)",
            uuid, body, createdAt, updatedAt, folderId, userId, source,
        )

    /**
     * Arguments follow the SQL's placeholder order, with uuid last for the WHERE clause; an
     * unknown uuid changes no row.
     */
    fun update(body: String, updatedAt: Long, userId: Id?, source: String, createdAt: Long, folderId: Id, uuid: Id) =
        write(
            1706316174,
            "UPDATE \"DBFolderComment\"\nSET body = ?, updatedAt = ?, userId = ?, source = ?, createdAt = ?, folderId = ?\nWHERE uuid = ?",
            body, updatedAt, userId, source, createdAt, folderId, uuid,
        )

    /** The comment with this uuid, mapped from its uuid and source; emits again on each change. */
    fun <T : Any> findComment(uuid: Id, mapper: (Id, String) -> T): Query<T> =
        select(arrayOf(table), "SELECT uuid, source FROM \"DBFolderComment\"\nWHERE uuid = ?", uuid) {
            // The !! throws if a stored source is NULL.
            mapper(it.id(0), it.getString(1)!!)
        }

    fun getAllLastRead(): Query<ReadRow> =
        select(arrayOf("DBFolderCommentsRead"), "SELECT folderId, readAt FROM \"DBFolderCommentsRead\"") {
            // The !! throws if a stored readAt is NULL.
            ReadRow(it.id(0), it.getLong(1)!!)
        }

    fun deleteLastRead(folderId: Id) =
        write(1706316176, "DELETE FROM \"DBFolderCommentsRead\"\nWHERE folderId = ?", folderId, tables = arrayOf("DBFolderCommentsRead"))

    /**
     * The parameters arrive as readAt then folderId but are bound folderId first, to match the
     * column list.
     */
    fun upsertLastRead(readAt: Long, folderId: Id) =
        write(
            1706316177,
            "INSERT OR REPLACE INTO \"DBFolderCommentsRead\" (folderId, readAt)\nVALUES (?, ?)",
            folderId, readAt, tables = arrayOf("DBFolderCommentsRead"),
        )
}

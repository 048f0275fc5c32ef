/*
 * Saves one folder comment inside a SQLDelight transaction by its uuid. It first rewrites every
 * column of any row with that uuid. It then tries an INSERT OR IGNORE with the same values. Both
 * statements bind the same fields, and ids go through the shared id adapter.
 */
package app.folder.store

import adapters.ColumnAdapters
import app.cash.sqldelight.TransactionWithoutReturn
import app.id.Id

class FolderCommentSave(
    val db: app.model2.FolderCommentQueries,
    val body: String,
    val updatedAt: Long,
    val createdAt: Long,
    val folderId: Id,
    val userId: Id?,
    val source: String,
    val uuid: Id
) : Function1<TransactionWithoutReturn, Unit> {
    // Updates the comment if it exists, then inserts it if it does not.
    override fun invoke(transaction: TransactionWithoutReturn) {
        db.driver.execute(28309508, """
            |UPDATE "DBFolderComment"
            |    SET body = ?, updatedAt = ?, createdAt = ?, folderId = ?, userId = ?, source = ?
            |    WHERE uuid = ?
            """.trimMargin(), 7) {
            // The seven bindings follow the SET order, with uuid last for the WHERE clause.
            bindString(0, body)
            bindLong(1, updatedAt)
            bindLong(2, createdAt)
            bindString(3, ColumnAdapters.idAdapter.encode(folderId))
            // A null userId is bound as SQL NULL and is never passed to the adapter.
            bindString(4, userId?.let { ColumnAdapters.idAdapter.encode(it) })
            bindString(5, source)
            bindString(6, ColumnAdapters.idAdapter.encode(uuid))
        }

        // The column list here puts createdAt before updatedAt, unlike the UPDATE, so the bind
        // indexes below follow this order.
        db.driver.execute(
            28309509,
            """
            |INSERT OR IGNORE INTO "DBFolderComment" (uuid, body, createdAt, updatedAt, folderId, userId, source)
            |    VALUES (?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 7
        ) {
            // uuid comes first here, where the UPDATE bound it last.
            bindString(0, ColumnAdapters.idAdapter.encode(uuid))
            bindString(1, body)
            bindLong(2, createdAt)
            bindLong(3, updatedAt)
            bindString(4, ColumnAdapters.idAdapter.encode(folderId))
            bindString(5, userId?.let { ColumnAdapters.idAdapter.encode(it) })
            bindString(6, source)
        }
    }
}

/*
 * Records the time a folder's comments were read, as a SQLDelight transaction body. It runs an
 * UPDATE and then an INSERT OR REPLACE against DBFolderCommentsRead, both keyed by folderId.
 */
package app.folder.store

import adapters.ColumnAdapters
import app.cash.sqldelight.TransactionWithoutReturn
import app.id.Id

class FolderCommentReadMarker(val db: FolderDatabaseQueries, val readAt: Long, val folderId: Id) : Function1<TransactionWithoutReturn, Unit> {
    // Updates the read time if a row exists, then inserts or replaces it.
    override fun invoke(transaction: TransactionWithoutReturn) {
        db.driver.execute(-216804496,
            """
            |UPDATE "DBFolderCommentsRead"
            |    SET readAt = ?
            |    WHERE folderId = ?
            """.trimMargin(), 2) {
            bindLong(0, readAt)
            // The folder id is encoded to its stored string form by the shared id adapter, the
            // same as in the insert below.
            bindString(1, ColumnAdapters.idAdapter.encode(folderId))
        }

        // Placeholders bind from index 0, and the count 2 matches the two ? marks.
        db.driver.execute(
            -216804495,
            """
            |INSERT OR REPLACE INTO "DBFolderCommentsRead" (folderId, readAt)
            |    VALUES (?, ?)
            """.trimMargin(), 2
        ) {
            bindString(0, ColumnAdapters.idAdapter.encode(folderId))
            bindLong(1, readAt)
        }
    }
}

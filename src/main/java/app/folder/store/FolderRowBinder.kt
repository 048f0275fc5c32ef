/*
 * Binds six folder row values to the prepared statement passed as the callback argument, in the
 * fixed order uuid, email, lastViewedAt, updatedAt, source and the encoded userId.
 */
package app.folder.store

import app.cash.sqldelight.db.SqlPreparedStatement
import app.id.Id
import app.store.column.ColumnAdapters

class FolderRowBinder(
    val uuid: String,
    val email: String,
    val lastViewedAt: Long,
    val updatedAt: Long,
    val source: String,
    val owner: FolderDatabaseQueries,
    val userId: Id,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        val stmt = p1 as SqlPreparedStatement
        stmt.bindString(0, uuid)
        stmt.bindString(1, email)
        stmt.bindLong(2, lastViewedAt)
        stmt.bindLong(3, updatedAt)
        stmt.bindString(4, source)
        stmt.bindString(5, ColumnAdapters.idAdapter.encode(userId))
    }
}

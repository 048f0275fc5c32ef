/*
 * Binds a DBFolder row to prepared statements, or upserts it inside a transaction, with the
 * variant field choosing how invoke behaves. The two secondary constructors give variant 0, the
 * update binder, and variant 2, the transaction. Variant 1, the insert binder, comes only from the
 * primary constructor, used inside the transaction path. In the transaction, invoke builds one
 * writer of this class for each statement and hands it to the driver as the binder, so a single
 * call both updates and inserts.
 */
package app.folder.store

import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlPreparedStatement
import app.id.Id
import app.store.column.ColumnAdapters

// Variant 0 binds the update, 2 runs update and insert in a transaction, any other variant binds the insert.
class FolderWriter(
    val database: FolderDatabaseQueries,
    val userId: Id?,
    val title: String,
    val description: String,
    val updatedAt: Long,
    val createdAt: Long,
    val ownerId: Id?,
    val source: String,
    val variant: Int,
) : Function1<Any?, Unit> {
    constructor(title: String, description: String, updatedAt: Long, createdAt: Long, userId: Id?, source: String, database: FolderDatabaseQueries, ownerId: Id?) : this(database, userId, title, description, updatedAt, createdAt, ownerId, source, 0)
    constructor(database: FolderDatabaseQueries, title: String, description: String, updatedAt: Long, createdAt: Long, userId: Id?, source: String, ownerId: Id?) : this(database, userId, title, description, updatedAt, createdAt, ownerId, source, 2)

    override fun invoke(p1: Any?): Unit {
        // Only variant 2 takes the transaction path. p1 must then be the transaction scope, and
        // the cast throws ClassCastException otherwise.
        if (this.variant == 2) {
            val transactionScope = p1 as TransactionWithoutReturn
            val db1 = this.database
            val adapter = db1.driver
            val identifier = -1150792905
            val sql = "UPDATE \"DBFolder\"\n    SET title = ?, description = ?, updatedAt = ?, createdAt = ?, userId = ?, source = ?\n    WHERE uuid = ?"
            val parameters = 7
            val transactionVariant = FolderWriter(
                this.title,
                this.description,
                this.updatedAt,
                this.createdAt,
                this.userId,
                this.source,
                db1,
                this.ownerId
            )
            // Updating first lets an existing row take the new values. The insert that follows
            // relies on OR IGNORE, so SQLite skips a row that would break a constraint instead of
            // failing.
            adapter.execute(identifier, sql, parameters, transactionVariant)
            val identifier2 = -1150792904
            val sql2 = "INSERT OR IGNORE INTO \"DBFolder\" (uuid, title, description, createdAt, updatedAt, userId, source)\n    VALUES (?, ?, ?, ?, ?, ?, ?)"
            val variant2 = FolderWriter(
                database = db1,
                userId = this.ownerId,
                title = this.title,
                description = this.description,
                updatedAt = this.createdAt,
                createdAt = this.updatedAt,
                ownerId = this.userId,
                source = this.source,
                variant = 1
            )
            adapter.execute(identifier2, sql2, 7, variant2)
        } else {
            val statement = p1 as SqlPreparedStatement
            when (this.variant) {
                // The insert binding: userId must be non-null, while ownerId may be null and is
                // then bound as SQL NULL.
                1 -> {
                    statement.bindString(0, ColumnAdapters.idAdapter.encode(this.userId!!))
                    statement.bindString(1, this.title)
                    statement.bindString(2, this.description)
                    statement.bindLong(3, this.updatedAt)
                    statement.bindLong(4, this.createdAt)
                    statement.bindString(5, if (this.ownerId != null) ColumnAdapters.idAdapter.encode(this.ownerId) else null)
                    statement.bindString(6, this.source)
                }
                // The update binding puts the WHERE value last, at index 6, so ownerId must be
                // non-null here, while userId may be null.
                0 -> {
                    statement.bindString(0, this.title)
                    statement.bindString(1, this.description)
                    statement.bindLong(2, this.updatedAt)
                    statement.bindLong(3, this.createdAt)
                    statement.bindString(4, if (this.userId != null) ColumnAdapters.idAdapter.encode(this.userId) else null)
                    statement.bindString(5, this.source)
                    statement.bindString(6, ColumnAdapters.idAdapter.encode(this.ownerId!!))
                }
                else -> {
                    // Any other variant binds exactly as variant 1 does.
                    statement.bindString(0, ColumnAdapters.idAdapter.encode(this.userId!!))
                    statement.bindString(1, this.title)
                    statement.bindString(2, this.description)
                    statement.bindLong(3, this.updatedAt)
                    statement.bindLong(4, this.createdAt)
                    statement.bindString(5, if (this.ownerId != null) ColumnAdapters.idAdapter.encode(this.ownerId) else null)
                    statement.bindString(6, this.source)
                }
            }
        }
    }
}

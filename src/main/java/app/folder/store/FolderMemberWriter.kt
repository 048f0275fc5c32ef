/*
 * Binds a DBFolderMember row to prepared statements, or upserts one inside a transaction. One
 * class serves as every callback. The variant chosen by the constructor decides whether invoke
 * gets a SqlPreparedStatement and binds nine values in a fixed order, or gets a transaction scope
 * and runs an UPDATE and then an INSERT OR IGNORE, each bound by a new writer of this class. The
 * secondary constructors yield variants 0, 3 and 4. Variant 1 comes only from the primary
 * constructor, inside the transaction path.
 */
package app.folder.store

import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlPreparedStatement
import app.id.Id
import app.store.column.ColumnAdapters

// Variants 0 and 3 bind an update, 1 and 2 an insert; any other variant runs both in a transaction.
class FolderMemberWriter(
    val database: FolderEntryQueries,
    val folderId: Id?,
    val uuid: String?,
    val email: String,
    val lastViewedAt: Long?,
    val updatedAt: Long,
    val createdAt: Long,
    val userId: Id?,
    val role: Id?,
    val source: String,
    val variant: Int,
) : Function1<Any?, Unit> {
    /**
     * Variant 0, the update binder used by the transaction path.
     */
    constructor(uuid: String?, email: String, lastViewedAt: Long?, updatedAt: Long, createdAt: Long, database: FolderEntryQueries, folderId: Id?, userId: Id?, source: String, role: Id?) : this(database, folderId, uuid, email, lastViewedAt, updatedAt, createdAt, userId, role, source, 0)
    constructor(uuid: String, email: String, lastViewedAt: Long?, updatedAt: Long, database: FolderEntryQueries, folderId: Id?, userId: Id?, source: String, createdAt: Long, role: Id?) : this(database, folderId, uuid, email, lastViewedAt, updatedAt, createdAt, userId, role, source, 3)
    /**
     * Variant 4 selects the transaction path in invoke, since it lies outside 0..3.
     */
    constructor(database: FolderEntryQueries, uuid: String?, email: String, lastViewedAt: Long?, updatedAt: Long, createdAt: Long, folderId: Id?, userId: Id?, source: String, role: Id?) : this(database, folderId, uuid, email, lastViewedAt, updatedAt, createdAt, userId, role, source, 4)

    override fun invoke(p1: Any?): Unit {
        // Every variant outside 0..3, negative ones included, is handled as a transaction. p1 is
        // then the transaction scope, not a statement, and the cast throws ClassCastException if
        // anything else is passed.
        if (this.variant !in 0..3) {
            val transactionScope = p1 as TransactionWithoutReturn
            val db1 = this.database
            val adapter = db1.driver
            val identifier = 2089158705
            val sql = "UPDATE \"DBFolderMember\"\n    SET email = ?, role = ?, lastViewedAt = ?, updatedAt = ?, createdAt = ?, folderId = ?, userId = ?, source = ?\n    WHERE uuid = ?"
            val parameters = 9
            val transactionVariant = FolderMemberWriter(
                this.uuid,
                this.email,
                this.lastViewedAt,
                this.updatedAt,
                this.createdAt,
                db1,
                this.folderId,
                this.userId,
                this.source,
                this.role
            )
            // The update runs first, so an existing row takes the new values. The insert that
            // follows adds a row, and OR IGNORE makes SQLite skip it, not fail, when it would
            // break a constraint.
            adapter.execute(identifier, sql, parameters, transactionVariant)
            val identifier2 = 2089158706
            val sql2 = "INSERT OR IGNORE INTO \"DBFolderMember\" (uuid, email, role, lastViewedAt, createdAt, updatedAt, folderId, userId, source)\n    VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
            // The insert binder is variant 1, built with named arguments from this writer's
            // fields.
            val variant2 = FolderMemberWriter(
                database = db1,
                folderId = this.role,
                uuid = this.uuid,
                email = this.email,
                lastViewedAt = this.lastViewedAt,
                updatedAt = this.createdAt,
                createdAt = this.updatedAt,
                userId = this.folderId,
                role = this.userId,
                source = this.source,
                variant = 1
            )
            adapter.execute(identifier2, sql2, 9, variant2)
        } else {
            val statement = p1 as SqlPreparedStatement
            when (this.variant) {
                // Variant 0 requires folderId and role, whose !! throws NullPointerException when
                // null. userId may be null, and so may lastViewedAt through bindLong; both are
                // then bound as SQL NULL.
                0 -> {
                    statement.bindString(0, this.uuid)
                    statement.bindString(1, this.email)
                    statement.bindLong(2, this.lastViewedAt)
                    statement.bindLong(3, this.updatedAt)
                    statement.bindLong(4, this.createdAt)
                    statement.bindString(5, ColumnAdapters.idAdapter.encode(this.folderId!!))
                    statement.bindString(6, if (this.userId != null) ColumnAdapters.idAdapter.encode(this.userId) else null)
                    statement.bindString(7, this.source)
                    statement.bindString(8, ColumnAdapters.idAdapter.encode(this.role!!))
                }
                // Variants 1 and 2 share one binding: folderId and userId must be non-null, and
                // role may be null.
                1, 2 -> {
                    statement.bindString(0, ColumnAdapters.idAdapter.encode(this.folderId!!))
                    statement.bindString(1, this.uuid)
                    statement.bindString(2, this.email)
                    statement.bindLong(3, this.lastViewedAt)
                    statement.bindLong(4, this.updatedAt)
                    statement.bindLong(5, this.createdAt)
                    statement.bindString(6, ColumnAdapters.idAdapter.encode(this.userId!!))
                    statement.bindString(7, if (this.role != null) ColumnAdapters.idAdapter.encode(this.role) else null)
                    statement.bindString(8, this.source)
                }
                // Variant 3 binds the same values as variant 0 but puts createdAt after source, at
                // index 7. folderId and role must be non-null.
                3 -> {
                    statement.bindString(0, this.uuid)
                    statement.bindString(1, this.email)
                    statement.bindLong(2, this.lastViewedAt)
                    statement.bindLong(3, this.updatedAt)
                    statement.bindString(4, ColumnAdapters.idAdapter.encode(this.folderId!!))
                    statement.bindString(5, if (this.userId != null) ColumnAdapters.idAdapter.encode(this.userId) else null)
                    statement.bindString(6, this.source)
                    statement.bindLong(7, this.createdAt)
                    statement.bindString(8, ColumnAdapters.idAdapter.encode(this.role!!))
                }
            }
        }
    }
}

/*
 * Reads DBFolderMember rows, as uuid and source, in one of two shapes chosen by the constructor:
 * every member of one folder, or the member with a given uuid. The private variant field picks the
 * SQL, the statement identifier and the binder kind in execute, and the name in toString. Both
 * shapes watch only DBFolderMember, so the listener code is the same either way. The key field
 * keeps the id passed to the constructor.
 */
package app.folder.store

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.id.Id

class FolderMemberQuery private constructor(
    val variant: Int,
    val database: FolderEntryQueries,
    val key: Id,
    mapper: (SqlCursor) -> Any?
) : Query<Any>({ mapper(it)!! }) {
    // Builds variant 0, the per-folder list.
    constructor(database: FolderEntryQueries, folderId: Id, mapper: StatementLambda) : this(0, database, folderId, mapper)

    // The byte is unused; it only keeps this constructor apart from the one above.
    constructor(database: FolderEntryQueries, uuid: Id, mapper: StatementLambda, marker: Byte) : this(1, database, uuid, mapper)

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        return when (this.variant) {
            0 -> {
                val db = this.database.driver
                db.executeQuery(
                    identifier = -1449738181,
                    sql = "SELECT uuid, source FROM \"DBFolderMember\"\nWHERE folderId = ?",
                    mapper = mapper,
                    parameters = 1,
                    binders = StatementLambda(18, this.database, this)
                )
            }
            else -> {
                // Every variant other than 0 takes this branch, and only the two constructors set
                // variant, so here it is 1.
                val db = this.database.driver
                db.executeQuery(
                    identifier = 1624749477,
                    sql = "SELECT uuid, source FROM \"DBFolderMember\"\nWHERE uuid = ?",
                    mapper = mapper,
                    parameters = 1,
                    binders = StatementLambda(19, this.database, this)
                )
            }
        }
    }

    override fun addListener(listener: Query.Listener) {
        when (this.variant) {
            0 -> {
                this.database.driver.addListener("DBFolderMember", listener = listener)
            }
            else -> {
                this.database.driver.addListener("DBFolderMember", listener = listener)
            }
        }
    }

    override fun removeListener(listener: Query.Listener) {
        when (this.variant) {
            0 -> {
                this.database.driver.removeListener("DBFolderMember", listener = listener)
            }
            else -> {
                this.database.driver.removeListener("DBFolderMember", listener = listener)
            }
        }
    }

    override fun toString(): String {
        return when (this.variant) {
            0 -> "DBFolderMember.sq:getAllForFolder"
            else -> "DBFolderMember.sq:get"
        }
    }
}

/*
 * Reads folders for two live queries selected by the private variant: one folder by uuid, or every
 * folder tied to a user, either as its owner or through a DBFolderMember row. The variant picks
 * the SQL, the identifier and the binder kind in execute, the tables watched in the listener
 * methods, and the name in toString. The key is the id handed to the constructor, and it can be
 * null only on the second path.
 */
package app.folder.store

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.id.Id
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter

class FolderQuery private constructor(
    val variant: Int,
    val database: FolderDatabaseQueries,
    val key: Id?,
    mapper: Function1<SqlCursor, Any>
) : Query<Any>(mapper) {
    constructor(database: FolderDatabaseQueries, uuid: Id, mapper: StatementLambda) : this(0, database, uuid, mapper as Function1<SqlCursor, Any>)
    constructor(database: FolderDatabaseQueries, key: Id?, mapper: UpgradeCallbackRouter) : this(1, database, key, mapper as Function1<SqlCursor, Any>)

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        return when (this.variant) {
            0 -> {
                val db = this.database.driver
                db.executeQuery(
                    identifier = 363669215,
                    sql = "SELECT uuid, source FROM \"DBFolder\"\nWHERE uuid = ?",
                    mapper = mapper,
                    parameters = 1,
                    binders = StatementLambda(25, this.database, this)
                )
            }
            else -> {
                // Rows come back as folder and member sources. Owned folders carry a NULL member,
                // member folders carry the member's source, and UNION drops any row that appears
                // twice.
                val db = this.database.driver
                // A null user id must be matched with IS, since = never matches NULL.
                val sql = """
                    |SELECT f.source AS folder,
                    |       NULL     AS member
                    |FROM DBFolder f
                    |WHERE f.userId ${if (this.key == null) "IS" else "="} ?
                    |UNION
                    |SELECT f.source AS folder,
                    |       m.source AS member
                    |FROM DBFolder f
                    |         JOIN DBFolderMember m ON f.uuid = m.folderId
                    |WHERE m.userId ${if (this.key == null) "IS" else "="} ?
                """.trimMargin()
                // The SQL text changes with whether key is null, so no fixed identifier is given.
                // With a null identifier, the driver does not reuse one cached statement for both
                // texts.
                db.executeQuery(
                    identifier = null,
                    sql = sql,
                    mapper = mapper,
                    parameters = 2,
                    binders = StatementLambda(26, this, this.database)
                )
            }
        }
    }

    override fun addListener(listener: Query.Listener) {
        when (this.variant) {
            0 -> {
                this.database.driver.addListener("DBFolder", listener = listener)
            }
            else -> {
                // The membership query reads both tables, so both are watched.
                this.database.driver.addListener("DBFolder", "DBFolderMember", listener = listener)
            }
        }
    }

    override fun removeListener(listener: Query.Listener) {
        when (this.variant) {
            0 -> {
                this.database.driver.removeListener("DBFolder", listener = listener)
            }
            else -> {
                this.database.driver.removeListener("DBFolder", "DBFolderMember", listener = listener)
            }
        }
    }

    override fun toString(): String {
        return when (this.variant) {
            0 -> "DBFolder.sq:get"
            else -> "DBFolder.sq:getWithMember"
        }
    }
}

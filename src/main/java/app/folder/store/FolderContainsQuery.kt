/*
 * Lists the folders, as uuid and source, that hold a DBFolderEntry row for a given item id and
 * type. The query is live: execute runs the nested SELECT through the driver and hands the query
 * itself to the binder, and the listener hooks register on both tables, so a change to either
 * folders or entries re-runs it.
 */
package app.folder.store

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.id.ItemId
import app.db.FolderQueries

class FolderContainsQuery(
    val database: FolderQueries,
    val itemId: ItemId,
    val type: String,
    mapper: StatementLambda
) : Query<Any>(mapper as (SqlCursor) -> Any), MatchQuery {
    /** The item and type the binder (StatementLambda kind 24) binds to the two parameters. */
    override val value: ItemId get() = itemId
    override val text: String get() = type

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        val db = this.database.driver
        val sql = """
            SELECT uuid, source FROM "DBFolder"
            WHERE uuid IN (
                SELECT folderId FROM "DBFolderEntry"
                WHERE itemId = ? AND type = ?
            )
        """.trimIndent()
        return db.executeQuery(
            identifier = 821046326,
            sql = sql,
            mapper = mapper,
            parameters = 2,
            binders = StatementLambda(24, this.database, this)
        )
    }

    /**
     * Both tables are watched because the result depends on the entry rows as much as on the
     * folder rows.
     */
    override fun addListener(listener: Query.Listener) {
        this.database.driver.addListener("DBFolder", "DBFolderEntry", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
        this.database.driver.removeListener("DBFolder", "DBFolderEntry", listener = listener)
    }

    override fun toString(): String = "DBFolder.sq:contains"
}

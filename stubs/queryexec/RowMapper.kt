// Stands in for the made-up name `queryexec.RowMapper`: the cursor lambdas of SQLDelight 2's
// ExecutableQuery.awaitAsList (kind 0: every row through the query's mapper) and awaitAsOneOrNull (kind 1:
// the single row, null when there is none, an error when there are more).
package queryexec

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class RowMapper(private val query: ExecutableQuery<*>, private val kind: Int) : (SqlCursor) -> QueryResult<Any?> {
    override fun invoke(cursor: SqlCursor): QueryResult<Any?> {
        if (kind == 0) {
            val result = ArrayList<Any?>()
            while (cursor.next().value) {
                result.add(query.mapper(cursor))
            }
            return QueryResult.Value(result)
        }
        if (!cursor.next().value) {
            return QueryResult.Value(null)
        }
        val value = query.mapper(cursor)
        check(!cursor.next().value) { "ResultSet returned more than 1 row for $query" }
        return QueryResult.Value(value)
    }
}

// Stands in for SQLDelight's Query (app.cash.sqldelight.Query) under the made-up package `store`:
// the queries written against it implement an untyped execute (a cursor mapper in, the driver's
// result wrapped in sql.SqlQueryResult out), which the real Query's execute hands on to.
package store

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import sql.SqlQueryResult

abstract class Query<out T : Any>(mapper: Function1<Any?, Any?>) :
    app.cash.sqldelight.Query<T>({ cursor -> @Suppress("UNCHECKED_CAST") (mapper(cursor) as T) }) {
    abstract fun execute(mapper: (Any?) -> Any?): SqlQueryResult<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        execute(mapper as (Any?) -> Any?).result as QueryResult<R>
}

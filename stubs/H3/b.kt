// Stands in for the minified name `H3.b`: SQLDelight's Query as the generated query classes see it:
// a is addListener, b execute (an untyped cursor mapper in, the driver's result out), d removeListener.
package H3

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

abstract class b(mapper: Function1<Any?, Any?>) : Query<Any>({ cursor -> mapper(cursor)!! }) {
    abstract fun a(listener: Query.Listener)

    abstract fun b(mapper: Function1<Any?, Any?>): QueryResult<*>

    abstract fun d(listener: Query.Listener)

    override fun addListener(listener: Query.Listener) = a(listener)

    override fun removeListener(listener: Query.Listener) = d(listener)

    @Suppress("UNCHECKED_CAST")
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        b(mapper as (Any?) -> Any?) as QueryResult<R>
}

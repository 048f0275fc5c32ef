// Stands in for members of SQLDelight's SqlDriver (minified `M3.b`, made-up `drivers.SqlDatabaseAdapter`)
// as the query classes of app.folder.store call them: E is executeQuery with an untyped mapper and
// binder, O addListener, Q removeListener; addListener/removeListener/executeQuery with the table
// names as an array and untyped mapper/binder for the `store.Query` queries.
package app.folder.store

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import sql.SqlQueryResult

@Suppress("UNCHECKED_CAST")
fun SqlDriver.E(
    identifier: Int?,
    sql: String,
    mapper: Function1<Any?, Any?>,
    parameters: Int,
    binders: Function1<Any?, Any?>?,
): QueryResult<*> =
    executeQuery(identifier, sql, { cursor -> mapper(cursor) as QueryResult<Any?> }, parameters, binders?.let { binder -> { binder(this) } })

fun SqlDriver.O(queryKeys: Array<String>, listener: Query.Listener) = addListener(*queryKeys, listener = listener)

fun SqlDriver.Q(queryKeys: Array<String>, listener: Query.Listener) = removeListener(*queryKeys, listener = listener)

fun SqlDriver.addListener(queryKeys: Array<String>, listener: Query.Listener) = addListener(*queryKeys, listener = listener)

fun SqlDriver.removeListener(queryKeys: Array<String>, listener: Query.Listener) = removeListener(*queryKeys, listener = listener)

fun SqlDriver.executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (Any?) -> Any?,
    parameters: Int,
    binders: Function1<Any?, Any?>?,
): SqlQueryResult<Any?> = SqlQueryResult(E(identifier, sql, mapper, parameters, binders))

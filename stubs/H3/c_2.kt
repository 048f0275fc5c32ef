// Stands in for the minified name `H3.c_2`: SQLDelight's simple query (its Query(identifier, queryKeys, driver,
// fileName, label, query, mapper)), the mapper untyped.
package H3

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver

typealias c_2 = Query<Any>

fun c_2(
    identifier: Int,
    queryKeys: Array<String>,
    driver: SqlDriver,
    fileName: String,
    label: String,
    query: String,
    mapper: Function1<Any?, Any?>,
): Query<Any> = Query(identifier, queryKeys, driver, fileName, label, query) { cursor -> mapper(cursor)!! }

// Stands in for the minified name `K3.e_2`: SQLDelight's QueryResult (of any row type).
package K3

typealias e_2 = app.cash.sqldelight.db.QueryResult<*>

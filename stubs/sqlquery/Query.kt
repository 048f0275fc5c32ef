// Stands in for the made-up name `sqlquery.Query`: SQLDelight 2's app.cash.sqldelight.Query (any row type).
package sqlquery

typealias Query = app.cash.sqldelight.Query<*>

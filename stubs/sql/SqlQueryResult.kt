// Stands in for SQLDelight's QueryResult as the `store.Query` queries return it: the driver's
// result of one executeQuery, held as is.
package sql

import app.cash.sqldelight.db.QueryResult

class SqlQueryResult<T>(val result: QueryResult<*>)

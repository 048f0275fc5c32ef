// Hands on the minified driver call `x` (SQLDelight's SqlDriver.execute) to ScreenLambda kind 1, which
// runs it outside a queries class (stubs/H3/e_2.kt gives the same call inside one).
package app.callback

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

internal fun SqlDriver.x(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: ((SqlPreparedStatement) -> Any?)?,
): QueryResult<Long> = execute(identifier, sql, parameters, binders?.let { binder -> { binder(this) } })

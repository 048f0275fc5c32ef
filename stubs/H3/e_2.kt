// Stands in for the minified name `H3.e_2`: SQLDelight's TransacterImpl, the base of generated queries
// classes; b_2 is its driver, J(identifier, tables) its notifyQueries (the table-name emitter is an
// untyped function taking the (String) -> Unit listener), and the driver's x(...) its execute.
package H3

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

abstract class e_2(driver: SqlDriver) : TransacterImpl(driver) {
    val b_2: SqlDriver
        get() = driver

    fun J(identifier: Int, tableProvider: Function1<Any?, Any?>) {
        notifyQueries(identifier) { emit -> tableProvider(emit) }
    }

    fun SqlDriver.x(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: ((SqlPreparedStatement) -> Any?)?,
    ): QueryResult<Long> {
        val bind: (SqlPreparedStatement.() -> Unit)? = binders?.let { binder -> { binder(this) } }
        return execute(identifier, sql, parameters, bind)
    }
}

package app.dialog

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.TransactionWithoutReturn
import app.support.AppUtils

/** Runs [body] (a statement object's transaction body) in a transaction of [queries]. */
fun AppUtils.Companion.execute(queries: TransacterImpl, body: Function1<TransactionWithoutReturn, Unit>) {
    queries.transaction { body(this) }
}

/** Notifies the listeners of the tables [tableProvider] (a table-name emitter) names. */
@Suppress("UNCHECKED_CAST")
fun H3.e_2.notifyQueries(identifier: Int, tableProvider: Function1<*, *>) = J(identifier, tableProvider as Function1<Any?, Any?>)

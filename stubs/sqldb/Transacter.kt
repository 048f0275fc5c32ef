// Stands in for SQLDelight's transacter (app.cash.sqldelight.Transacter / BaseTransacterImpl), whose
// driver and post-transaction cleanup are not public in the served runtime.
package sqldb

interface Transacter

abstract class BaseTransacter(val driver: Any) : Transacter {

    /** Ends the transaction's bookkeeping: a failure from the body is rethrown, else its value returned. */
    fun finishTransaction(transaction: sqltx.DriverTransaction, enclosing: sqltx.DriverTransaction?, thrown: Throwable?, returnValue: Any?): Any? {
        if (thrown != null) {
            throw thrown
        }
        return returnValue
    }
}

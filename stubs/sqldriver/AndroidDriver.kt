// Stands in for SQLDelight's AndroidSqliteDriver as the SQLDelight copy in app/support/AppUtils.kt
// uses it: opens (possibly nested) transactions on an androidx.sqlite database.
package sqldriver

import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.db.QueryResult
import sqltx.DriverTransaction

class AndroidDriver(private val database: SupportSQLiteDatabase) {

    private val transactions = ThreadLocal<DriverTransaction?>()

    fun newTransaction(): QueryResult<DriverTransaction> {
        val enclosing = transactions.get()
        val transaction = DriverTransaction(database, transactions, enclosing)
        transactions.set(transaction)
        if (enclosing == null) {
            database.beginTransactionNonExclusive()
        }
        return QueryResult.Value(transaction)
    }
}

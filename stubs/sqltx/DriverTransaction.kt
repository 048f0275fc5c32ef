// Stands in for SQLDelight's Transacter.Transaction (its flags and endTransaction() are internal there):
// one level of a nested SQLite transaction on an androidx.sqlite database.
package sqltx

import androidx.sqlite.db.SupportSQLiteDatabase

class DriverTransaction(
    private val database: SupportSQLiteDatabase,
    private val current: ThreadLocal<DriverTransaction?>,
    val enclosingTransaction: DriverTransaction?,
) {
    var successful = false

    fun endTransaction() {
        if (enclosingTransaction == null) {
            if (successful) {
                database.setTransactionSuccessful()
            }
            database.endTransaction()
        }
        current.set(enclosingTransaction)
    }
}

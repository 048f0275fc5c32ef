// Stands in for SQLDelight's logging driver (app.cash.sqldelight:logging-driver,
// app.cash.sqldelight.logs.LogSqliteDriver), which Maven Central does not serve. A SqlDriver that hands
// every call on to the wrapped driver and passes a line describing it (statement, bound values,
// transaction, listener changes) to the logger. The logger's result is ignored.
package app.cash.sqldelight.logs

import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class LogSqliteDriver(
    private val sqlDriver: SqlDriver,
    private val logger: (String) -> Any?,
) : SqlDriver {

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        logger("QUERY\n $sql")
        logParameters(binders)
        return sqlDriver.executeQuery(identifier, sql, mapper, parameters, binders)
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        logger("EXECUTE\n $sql")
        logParameters(binders)
        return sqlDriver.execute(identifier, sql, parameters, binders)
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        logger("TRANSACTION BEGIN")
        val transaction = sqlDriver.newTransaction().value
        transaction.afterCommit { logger("TRANSACTION COMMIT") }
        transaction.afterRollback { logger("TRANSACTION ROLLBACK") }
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = sqlDriver.currentTransaction()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        logger("BEGIN $listener LISTENING TO [${queryKeys.joinToString()}]")
        sqlDriver.addListener(*queryKeys, listener = listener)
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        logger("END $listener LISTENING TO [${queryKeys.joinToString()}]")
        sqlDriver.removeListener(*queryKeys, listener = listener)
    }

    override fun notifyListeners(vararg queryKeys: String) {
        logger("NOTIFYING LISTENERS OF [${queryKeys.joinToString()}]")
        sqlDriver.notifyListeners(*queryKeys)
    }

    override fun close() {
        logger("CLOSE CONNECTION")
        sqlDriver.close()
    }

    // Runs the binders against a recorder so the bound values can be logged in index order.
    private fun logParameters(binders: (SqlPreparedStatement.() -> Unit)?) {
        if (binders == null) return
        // Values are keyed by index, so binding the same index twice logs only the last value,
        // unlike SQLDelight's own logging driver, which appends each bound value to a list in the
        // order the binders call it.
        val values = sortedMapOf<Int, Any?>()
        val recorder = object : SqlPreparedStatement {
            override fun bindBytes(index: Int, bytes: ByteArray?) { values[index] = bytes }
            override fun bindLong(index: Int, long: Long?) { values[index] = long }
            override fun bindDouble(index: Int, double: Double?) { values[index] = double }
            override fun bindString(index: Int, string: String?) { values[index] = string }
            override fun bindBoolean(index: Int, boolean: Boolean?) { values[index] = boolean }
        }
        recorder.binders()
        if (values.isNotEmpty()) logger(" ${values.values}")
    }
}

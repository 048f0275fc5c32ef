// Stands in for the made-up name `sql.SqlStatement`: SQLDelight's SqlPreparedStatement.
package sql

typealias SqlStatement = app.cash.sqldelight.db.SqlPreparedStatement

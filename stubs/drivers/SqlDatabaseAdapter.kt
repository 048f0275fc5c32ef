// Stands in for the renamer's name `drivers.SqlDatabaseAdapter`: SQLDelight's SqlDriver.
package drivers

typealias SqlDatabaseAdapter = app.cash.sqldelight.db.SqlDriver

// Stands in for the minified name `K3.f_2`: SQLDelight's SqlDriver.
package K3

typealias f_2 = app.cash.sqldelight.db.SqlDriver

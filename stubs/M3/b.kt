// Stands in for the minified name `M3.b`: SQLDelight's SqlDriver (its execute is H3.e_2's x).
package M3

typealias b = app.cash.sqldelight.db.SqlDriver

// Stands in for the minified SQLDelight name `L3.a_2`: app.cash.sqldelight.db.SqlCursor (a query's row
// cursor). Its members under minified names are extensions in the calling package
// (stubs/app/ui2/SqlCursorMembers.kt).
package L3

typealias a_2 = app.cash.sqldelight.db.SqlCursor

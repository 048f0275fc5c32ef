// Members of SQLDelight's SqlCursor (minified L3.a_2, see stubs/L3/a_2.kt) under their minified names,
// as PermissionCallback reads a row: b = getString, a = getLong.
package app.ui2

import app.cash.sqldelight.db.SqlCursor

fun SqlCursor.b(index: Int): String? = getString(index)

fun SqlCursor.a(index: Int): Long? = getLong(index)

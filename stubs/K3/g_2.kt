// Stands in for the minified name `K3.g_2`: SQLDelight's SqlPreparedStatement (0-based binds,
// null binds SQL NULL); `b` is its bindLong.
package K3

import app.cash.sqldelight.db.SqlPreparedStatement

typealias g_2 = SqlPreparedStatement

fun SqlPreparedStatement.b(index: Int, value: Long?) = bindLong(index, value)

// Stand-ins for made-up names under app.room: SqlQuery.acquire(argCount,
// sql) is RoomSQLiteQuery.acquire(sql, argCount).
package app.room

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

object SqlQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

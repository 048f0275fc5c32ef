// Stands in for the minified name `U2.x_2`: Room's RoomSQLiteQuery (served); g(argCount, sql) = acquire.
package U2

import androidx.room.RoomSQLiteQuery

object x_2 {
    @JvmStatic
    fun g(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

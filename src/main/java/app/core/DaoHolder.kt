package app.core

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * One write statement of a DAO. It is compiled on first use and handed out again while no one
 * else holds it; callers acquire() it, bind its parameters, run it and release() it.
 */
class DaoHolder(database: RoomDatabase, private val query: String) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = query
}

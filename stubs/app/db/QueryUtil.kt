// Stands in for the made-up name app.db.QueryUtil: Room's DBUtil.query (androidx.room.util.query).
package app.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery

object QueryUtil {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = dbQuery(db, query, maybeCopy, null)
}

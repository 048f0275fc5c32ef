/*
 * Implements ScoutRouteDao over the scout_route table. The two reads bind their parameter into a
 * pooled RoomSQLiteQuery and share readRoutes, which maps rows by column name. insertAll and
 * deleteAll write inside an explicit transaction. The insertion adapter and the DELETE statement
 * are built once per instance and reused by every call.
 */
package app.data.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.core.DaoHolder
import com.cyralor.app.data.entities.DBScoutRoute
import java.util.concurrent.Callable

/**
 * Reads run on Room's query executor, writes in a transaction; both suspend until done.
 */
class ScoutRouteDao_Impl(private val database: RoomDatabase) : ScoutRouteDao {
    /**
     * INSERT OR REPLACE: a route that clashes with an existing key overwrites that row instead of
     * failing the batch.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DBScoutRoute>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `scout_route` (`id`,`title`,`state_id`,`state_code`,`source`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DBScoutRoute) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.title)
            statement.bindLong(3, entity.stateId.toLong())
            statement.bindString(4, entity.stateCode)
            statement.bindString(5, entity.source)
        }
    }

    private val deleteAllStatement = DaoHolder(database, "DELETE FROM scout_route")

    override suspend fun getById(id: Int): DBScoutRoute? {
        // There is no LIMIT, so firstOrNull takes the first mapped row, and the result is null
        // when the id matches nothing.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM scout_route WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return readRoutes(query).firstOrNull()
    }

    override suspend fun dbScoutRoutes(query: String): List<DBScoutRoute> {
        // The search term is wrapped in % on both sides. For example, "ridge" matches "North Ridge
        // Loop" (SQLite's LIKE ignores ASCII case), and an empty term matches every non-null
        // title.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM scout_route WHERE title LIKE '%' || ? || '%' ORDER BY title", 1)
        statement.bindString(1, query)
        return readRoutes(statement)
    }

    override suspend fun insertAll(vararg routes: DBScoutRoute) {
        // All routes of one call commit together; a failure skips setTransactionSuccessful, so the
        // whole batch is rolled back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(routes)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back to the holder even if the delete throws.
            val statement = deleteAllStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    /** Runs the query, maps every row and gives the query back to Room's pool. */
    private suspend fun readRoutes(query: RoomSQLiteQuery): List<DBScoutRoute> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                // Columns are looked up by name, so the SELECT * column order does not matter; a
                // missing column throws instead of reading the wrong field.
                val idColumn = getColumnIndexOrThrow(cursor, "id")
                val titleColumn = getColumnIndexOrThrow(cursor, "title")
                val stateIdColumn = getColumnIndexOrThrow(cursor, "state_id")
                val stateCodeColumn = getColumnIndexOrThrow(cursor, "state_code")
                val sourceColumn = getColumnIndexOrThrow(cursor, "source")
                // The list is sized from the cursor's row count, so filling it never needs to grow
                // it.
                val routes = ArrayList<DBScoutRoute>(cursor.count)
                while (cursor.moveToNext()) {
                    routes.add(
                        DBScoutRoute(
                            cursor.getInt(idColumn),
                            cursor.getString(titleColumn),
                            cursor.getInt(stateIdColumn),
                            cursor.getString(stateCodeColumn),
                            cursor.getString(sourceColumn),
                        )
                    )
                }
                routes
            } finally {
                cursor.close()
                // Releasing returns the query to Room's pool even when mapping throws; neither
                // getById nor dbScoutRoutes touches it after this call.
                query.release()
            }
        })
}

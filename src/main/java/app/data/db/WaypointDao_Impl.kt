/*
 * Room DAO implementation for the waypoint table, built the same way as the trail DAO.
 * getWaypoints binds one trail id, reads on Room's query path and maps each row to a DBWaypoint.
 * insertAll and delete each run in a transaction through CoroutinesRoom.execute, with the delete
 * statement borrowed from DaoHolder for each call.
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
import com.cyralor.app.data.entities.DBWaypoint
import java.util.concurrent.Callable

/**
 * Reads run on Room's query executor, writes in a transaction; both suspend until done.
 */
class WaypointDao_Impl(private val database: RoomDatabase) : WaypointDao {
    /**
     * Binds id, trail_id and source in that order; a waypoint whose id is already stored replaces
     * its row.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DBWaypoint>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `waypoint` (`id`,`trail_id`,`source`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DBWaypoint) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.trailId.toLong())
            statement.bindString(3, entity.source)
        }
    }

    private val deleteStatement = DaoHolder(database, "DELETE FROM waypoint")

    override suspend fun getWaypoints(trailId: Int): List<DBWaypoint> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM waypoint WHERE trail_id = ?", 1)
        query.bindLong(1, trailId.toLong())
        // The query is released in the finally below, after the cursor closes, so each call must
        // acquire a fresh one.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                val idColumn = getColumnIndexOrThrow(cursor, "id")
                val trailIdColumn = getColumnIndexOrThrow(cursor, "trail_id")
                val sourceColumn = getColumnIndexOrThrow(cursor, "source")
                // A trail with no stored waypoints gives an empty list.
                val waypoints = ArrayList<DBWaypoint>(cursor.count)
                while (cursor.moveToNext()) {
                    waypoints.add(
                        DBWaypoint(
                            cursor.getInt(idColumn),
                            cursor.getInt(trailIdColumn),
                            cursor.getString(sourceColumn),
                        )
                    )
                }
                waypoints
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun insertAll(vararg waypoints: DBWaypoint) {
        // Success is set only after every waypoint is inserted, so one failing insert rolls back
        // all of them.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(waypoints)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun delete() {
        CoroutinesRoom.execute(database, true, Callable {
            // Taken before the transaction starts so the outer finally returns it even if
            // beginTransaction fails.
            val statement = deleteStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    // There is no WHERE clause, so the waypoints of every trail are removed.
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteStatement.release(statement)
            }
        })
    }
}

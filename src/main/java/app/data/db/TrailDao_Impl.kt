/*
 * Room DAO implementation for the trail table. The three reads each build a bound RoomSQLiteQuery
 * and pass it to readTrails, which runs it on Room's query path, maps each row to a DBTrail and
 * releases the query. Writes go through CoroutinesRoom.execute in transaction mode. insertAll
 * binds trails with the insertion adapter, and deleteAll uses a statement taken from DaoHolder and
 * handed back afterwards. Each query object is acquired per call and released exactly once, so it
 * must not be touched after readTrails returns.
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
import com.cyralor.app.data.entities.DBTrail
import java.util.concurrent.Callable

/**
 * Reads run on Room's query executor, writes in a transaction; both suspend until done.
 */
class TrailDao_Impl(private val database: RoomDatabase) : TrailDao {
    /**
     * Binds each DBTrail to the seven placeholders in the column order of createQuery. INSERT OR
     * REPLACE means a trail whose id is already stored replaces that whole row.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DBTrail>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `trail` (`id`,`title`,`state_id`,`state_code`,`is_member_only`,`is_featured`,`source`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DBTrail) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.title)
            statement.bindLong(3, entity.stateId.toLong())
            statement.bindString(4, entity.stateCode)
            // Booleans are stored as 1 or 0, and readTrails maps any nonzero value back to true.
            statement.bindLong(5, if (entity.isMemberOnly) 1L else 0L)
            statement.bindLong(6, if (entity.isFeatured) 1L else 0L)
            statement.bindString(7, entity.source)
        }
    }

    private val deleteAllStatement = DaoHolder(database, "DELETE FROM trail")

    override suspend fun dbTrails(stateId: Int?, segment: Int?, offlineOnly: Boolean): List<DBTrail> {
        // Each filter is switched off by binding NULL. With stateId null, placeholder 1 makes `?
        // IS NULL` true and the state test is skipped. With segment 1, placeholders 3 and 4 keep
        // only rows whose is_featured is 1.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM trail WHERE (? IS NULL OR state_id = ?) AND (? IS NULL OR is_featured = ?)" +
                " AND (NOT ? OR state_id IN (SELECT state_id FROM offline_area WHERE trails_downloaded))" +
                " ORDER BY title",
            5,
        )
        // Each placeholder takes its own copy of the value.
        if (stateId == null) {
            query.bindNull(1)
            query.bindNull(2)
        } else {
            query.bindLong(1, stateId.toLong())
            query.bindLong(2, stateId.toLong())
        }
        if (segment == null) {
            query.bindNull(3)
            query.bindNull(4)
        } else {
            query.bindLong(3, segment.toLong())
            query.bindLong(4, segment.toLong())
        }
        // When offlineOnly is false this binds 0, so NOT ? is true and the offline_area subquery
        // filters nothing. When it is true this binds 1, which keeps only trails whose state_id
        // has a downloaded offline area.
        query.bindLong(5, if (offlineOnly) 1L else 0L)
        return readTrails(query)
    }

    override suspend fun getById(id: Int): DBTrail? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM trail WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        // firstOrNull gives null when no row matches the id.
        return readTrails(query).firstOrNull()
    }

    override suspend fun findById(id: Int): DBTrail? = getById(id)

    override suspend fun dbTrailsLike(query: String): List<DBTrail> {
        // The term is wrapped in % on both sides, so "lake" matches any title containing it. A %
        // or _ typed inside the term acts as a LIKE wildcard too.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM trail WHERE title LIKE '%' || ? || '%' ORDER BY title", 1)
        statement.bindString(1, query)
        return readTrails(statement)
    }

    override suspend fun insertAll(vararg trails: DBTrail) {
        // Passing true runs the callable on Room's transaction path. Success is marked only after
        // every insert, so one failing row makes endTransaction roll back the whole batch; an
        // empty vararg still opens and commits an empty transaction.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(trails)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            // Acquired before the transaction so the outer finally gives it back to the holder
            // even when beginTransaction throws.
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
    private suspend fun readTrails(query: RoomSQLiteQuery): List<DBTrail> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            // Columns are found by name, so a column missing from the result throws instead of
            // reading the wrong index.
            val cursor = query(database, query, false, null)
            try {
                val idColumn = getColumnIndexOrThrow(cursor, "id")
                val titleColumn = getColumnIndexOrThrow(cursor, "title")
                val stateIdColumn = getColumnIndexOrThrow(cursor, "state_id")
                val stateCodeColumn = getColumnIndexOrThrow(cursor, "state_code")
                val memberOnlyColumn = getColumnIndexOrThrow(cursor, "is_member_only")
                val featuredColumn = getColumnIndexOrThrow(cursor, "is_featured")
                val sourceColumn = getColumnIndexOrThrow(cursor, "source")
                // cursor.count only presizes the list; an empty result gives an empty list, never
                // null.
                val trails = ArrayList<DBTrail>(cursor.count)
                while (cursor.moveToNext()) {
                    trails.add(
                        DBTrail(
                            cursor.getInt(idColumn),
                            cursor.getString(titleColumn),
                            cursor.getInt(stateIdColumn),
                            cursor.getString(stateCodeColumn),
                            cursor.getInt(memberOnlyColumn) != 0,
                            cursor.getInt(featuredColumn) != 0,
                            cursor.getString(sourceColumn),
                        )
                    )
                }
                trails
            } finally {
                cursor.close()
                // The query returns to Room's pool only after the cursor is closed, whether the
                // mapping finished or threw.
                query.release()
            }
        })
}

/*
 * A shared insertion adapter binds each DBTrailReview2 into an INSERT OR REPLACE, and dbReviews
 * maps cursor rows back to entities by column name.
 */
package app.model2

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.cyralor.app.data.entities.DBTrailReview2
import e8.DateConverter
import java.util.concurrent.Callable

/**
 * Reads run on Room's query executor, writes in a transaction; both suspend until done.
 */
class TrailReviewDao_Impl(private val database: RoomDatabase) : TrailReviewDao {
    /**
     * The adapter is created once with the DAO and reused for every insert; the column list in
     * createQuery fixes bind positions 1 to 5.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DBTrailReview2>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `trail_review2` (`id`,`trail_id`,`trail_type`,`source`,`visited`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DBTrailReview2) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.trailId.toLong())
            statement.bindString(3, entity.trailType)
            statement.bindString(4, entity.source)
            // visited is stored as a Long through DateConverter; a null conversion binds SQL NULL
            // instead of failing.
            val visited = DateConverter.fromDate(entity.visited)
            if (visited == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, visited)
            }
        }
    }

    override suspend fun dbReviews(trailId: Int): List<DBTrailReview2> {
        // The query is acquired from Room's pool with one argument slot and must be released,
        // which the finally block does after the cursor closes.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM trail_review2 WHERE trail_id = ? ORDER BY visited DESC", 1)
        query.bindLong(1, trailId.toLong())
        // false means no transaction for this single read; the cancellation signal lets a
        // cancelled coroutine abort the query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                // Indexes are looked up once by name, so the loop does not depend on the column
                // order of SELECT *, and a missing column throws.
                val idColumn = getColumnIndexOrThrow(cursor, "id")
                val trailIdColumn = getColumnIndexOrThrow(cursor, "trail_id")
                val trailTypeColumn = getColumnIndexOrThrow(cursor, "trail_type")
                val sourceColumn = getColumnIndexOrThrow(cursor, "source")
                val visitedColumn = getColumnIndexOrThrow(cursor, "visited")
                val reviews = ArrayList<DBTrailReview2>(cursor.count)
                while (cursor.moveToNext()) {
                    // A NULL visited value aborts the whole read with IllegalStateException,
                    // because the entity's date cannot be null.
                    val visited = DateConverter.toDate(if (cursor.isNull(visitedColumn)) null else cursor.getLong(visitedColumn))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    reviews.add(
                        DBTrailReview2(
                            cursor.getInt(idColumn),
                            cursor.getInt(trailIdColumn),
                            cursor.getString(trailTypeColumn),
                            cursor.getString(sourceColumn),
                            visited,
                        )
                    )
                }
                reviews
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun insertAll(vararg reviews: DBTrailReview2) {
        // The explicit begin and end wrap the whole batch, so every row commits together or none
        // does.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(reviews)
                // Without this mark, endTransaction rolls back; an exception from insert skips it,
                // so one failing row discards the batch.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun insertAll(reviews: List<DBTrailReview2>) {
        // The same transaction steps as the vararg overload, taking a List.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(reviews)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}

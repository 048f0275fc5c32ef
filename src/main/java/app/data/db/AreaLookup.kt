/*
 * Implements OfflineAreaDao over the offline_area table. Each read builds a pooled RoomSQLiteQuery
 * and hands it to run(), whose variant number tells OfflineAreaQuery how to map the cursor. Writes
 * go through entity adapters or shared DaoHolder statements, each inside CoroutinesRoom.execute
 * and an explicit transaction that is always ended in a finally block. bindArea is the single
 * mapping from entity to columns, so the insert and update adapters only work while their column
 * lists follow its order. Flags are stored as 1 or 0, which lets the WHERE clauses test them as
 * bare conditions.
 */
package app.data.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import app.core.DaoHolder
import app.model2.OfflineAreaDao
import com.cyralor.app.data.entities.DBOfflineArea
import e8.DateConverter
import java.util.concurrent.Callable

/**
 * The Room implementation of OfflineAreaDao. Reads go through OfflineAreaQuery (variants 0 to 2
 * read lists, 3 one area, 4 a count) and the delete by state code through DeleteQueryCallable.
 */
class AreaLookup(database: RoomDatabase) : OfflineAreaDao {
    /** The same database under the two names the query callables read. */
    @JvmField
    val database: RoomDatabase = database

    @JvmField
    val roomDatabase: RoomDatabase = database

    /** DELETE by state code, run by DeleteQueryCallable variant 0. */
    @JvmField
    val scoutRouteDaoHolder = DaoHolder(database, "DELETE FROM offline_area WHERE state_code = ?")

    /**
     * DELETE by state id (the key is given as text; SQLite compares it as a number), run by
     * DeleteQueryCallable's other variant. No DAO method uses it.
     */
    @JvmField
    val waypointDaoHolder = DaoHolder(database, "DELETE FROM offline_area WHERE state_id = ?")

    private val deleteAllStatement = DaoHolder(database, "DELETE FROM offline_area")

    /**
     * Parameters bind in the order title, source, state_id; update(title, source, stateId) fills
     * them as 1, 2 and 3.
     */
    private val updateTitleStatement = DaoHolder(database, "UPDATE offline_area SET title = ?, source = ? WHERE state_id = ?")

    /**
     * INSERT OR REPLACE: an area that clashes with an existing key replaces that row instead of
     * failing the whole batch.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DBOfflineArea>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `offline_area` (`state_id`,`state_code`,`title`,`source`,`last_downloaded_time`," +
                "`basemap_last_modified_time`,`basemap_download_location`,`trails_downloaded`,`scout_routes_downloaded`," +
                "`basemap_downloaded`,`waypoints_downloaded`,`reviews_downloaded`,`basemap_installed`," +
                "`total_bytes_to_download`,`download_priority`,`selected_for_download`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DBOfflineArea) {
            bindArea(statement, entity)
        }
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<DBOfflineArea>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `offline_area` SET `state_id` = ?,`state_code` = ?,`title` = ?,`source` = ?," +
                "`last_downloaded_time` = ?,`basemap_last_modified_time` = ?,`basemap_download_location` = ?," +
                "`trails_downloaded` = ?,`scout_routes_downloaded` = ?,`basemap_downloaded` = ?," +
                "`waypoints_downloaded` = ?,`reviews_downloaded` = ?,`basemap_installed` = ?," +
                "`total_bytes_to_download` = ?,`download_priority` = ?,`selected_for_download` = ?" +
                " WHERE `state_code` = ? AND `source` = ?"

        // The WHERE pair sits after the sixteen SET values, so it takes indices 17 and 18. The row
        // is found by its current state_code and source, which means state_id can be changed by
        // this update but those two cannot.
        override fun bind(statement: SupportSQLiteStatement, entity: DBOfflineArea) {
            bindArea(statement, entity)
            statement.bindString(17, entity.stateCode)
            statement.bindString(18, entity.source)
        }
    }

    /**
     * Only areas with all four of trails, scout routes, waypoints and installed basemap set;
     * basemap_downloaded and reviews_downloaded are not checked.
     */
    override suspend fun getInstalledAreas(): List<DBOfflineArea> = readAreas(
        "SELECT * FROM offline_area WHERE trails_downloaded AND scout_routes_downloaded" +
            " AND waypoints_downloaded AND basemap_installed ORDER BY title",
        0,
    )

    /**
     * The exact complement of getAreas. An area with priority 0 and every flag 0 lands here;
     * setting download_priority to 3 moves it to getAreas.
     */
    override suspend fun getNAreas(): List<DBOfflineArea> = readAreas(
        "SELECT * FROM offline_area WHERE NOT (selected_for_download OR download_priority" +
            " OR trails_downloaded OR scout_routes_downloaded OR waypoints_downloaded OR basemap_installed)" +
            " ORDER BY title",
        1,
    )

    override suspend fun getAreas(): List<DBOfflineArea> = readAreas(
        "SELECT * FROM offline_area WHERE selected_for_download OR download_priority" +
            " OR trails_downloaded OR scout_routes_downloaded OR waypoints_downloaded OR basemap_installed" +
            " ORDER BY title",
        2,
    )

    /**
     * Areas queued or chosen for download, lowest download_priority first, so a priority of 0 with
     * selected_for_download set sorts ahead of 1.
     */
    override suspend fun getDownloadingAreas(): List<DBOfflineArea> = readAreas(
        "SELECT * FROM offline_area WHERE selected_for_download OR download_priority ORDER BY download_priority",
        0,
    )

    override suspend fun getAreasForUpdate(): List<DBOfflineArea> = readAreas(
        "SELECT * FROM offline_area WHERE trails_downloaded AND scout_routes_downloaded" +
            " AND waypoints_downloaded AND basemap_installed ORDER BY title",
        0,
    )

    /**
     * LIMIT 1 with variant 3 yields one mapped area, or null when no row has that id.
     */
    override suspend fun getArea(stateId: Int): DBOfflineArea? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM offline_area WHERE state_id = ? LIMIT 1", 1)
        query.bindLong(1, stateId.toLong())
        return run(query, 3) as DBOfflineArea?
    }

    override suspend fun getArea(stateCode: String): DBOfflineArea? = findArea(stateCode)

    override suspend fun findArea(stateCode: String?): DBOfflineArea? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM offline_area WHERE state_code = ? LIMIT 1", 1)
        // A null code binds NULL, and state_code = NULL is never true in SQL, so a null stateCode
        // finds no area.
        if (stateCode == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, stateCode)
        }
        return run(query, 3) as DBOfflineArea?
    }

    override suspend fun findByStateCode(stateCode: String): DBOfflineArea? = findArea(stateCode)

    override suspend fun getSelectedAreasCount(): Int {
        // COUNT(*) always returns one row, so variant 4 gives 0 rather than null when nothing is
        // selected.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM offline_area WHERE selected_for_download", 0)
        return run(query, 4) as Int
    }

    /**
     * All areas of one call are written in a single transaction: if any insert throws,
     * setTransactionSuccessful is skipped and none are kept.
     */
    override suspend fun insertAreas(vararg areas: DBOfflineArea) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(areas)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun update(area: DBOfflineArea) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                // handle() runs the UPDATE bound by updateAdapter; if no row matches the area's
                // code and source, nothing changes and no error is raised.
                updateAdapter.handle(area)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun update(title: String, source: String, stateId: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            // The shared statement is acquired and bound before the transaction opens. The outer
            // finally returns it to the holder even when executeUpdateDelete throws, so the next
            // caller is not handed a second compiled copy.
            val statement = updateTitleStatement.acquire()
            statement.bindString(1, title)
            statement.bindString(2, source)
            statement.bindLong(3, stateId.toLong())
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                updateTitleStatement.release(statement)
            }
        })
    }

    override suspend fun delete(stateCode: String) {
        // Variant 0 runs scoutRouteDaoHolder, the DELETE by state_code.
        CoroutinesRoom.execute(database, true, DeleteQueryCallable(this, stateCode, 0))
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            // Empties the table in one statement; the acquire, transaction and release order is
            // the same as in the title update.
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

    @Suppress("UNCHECKED_CAST")
    private suspend fun readAreas(sql: String, variant: Int): List<DBOfflineArea> =
        run(RoomSQLiteQuery.acquire(sql, 0), variant) as List<DBOfflineArea>

    /** OfflineAreaQuery reads inside its own transaction and releases the query. */
    private suspend fun run(query: RoomSQLiteQuery, variant: Int): Any? =
        CoroutinesRoom.execute(database, true, createCancellationSignal(), OfflineAreaQuery(this, query, variant))

    /** Binds the sixteen columns in table order, from index 1. */
    private fun bindArea(statement: SupportSQLiteStatement, entity: DBOfflineArea) {
        statement.bindLong(1, entity.stateId.toLong())
        statement.bindString(2, entity.stateCode)
        statement.bindString(3, entity.title)
        statement.bindString(4, entity.source)
        // DateConverter yields null for a missing date, and that becomes a SQL NULL rather than a
        // number.
        val lastDownloaded = DateConverter.fromDate(entity.lastDownloadedTime)
        if (lastDownloaded == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, lastDownloaded)
        }
        val baseMapModified = DateConverter.fromDate(entity.baseMapLastModifiedTime)
        if (baseMapModified == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, baseMapModified)
        }
        val location = entity.baseMapDownloadLocation
        if (location == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, location)
        }
        // Booleans go in as 1 or 0 so that conditions like WHERE trails_downloaded hold only for
        // true.
        statement.bindLong(8, if (entity.trailsDownloaded) 1L else 0L)
        statement.bindLong(9, if (entity.scoutRouteDownloaded) 1L else 0L)
        statement.bindLong(10, if (entity.baseMapDownloaded) 1L else 0L)
        statement.bindLong(11, if (entity.waypointsDownloaded) 1L else 0L)
        statement.bindLong(12, if (entity.reviewsDownloaded) 1L else 0L)
        statement.bindLong(13, if (entity.baseMapInstalled) 1L else 0L)
        statement.bindLong(14, entity.totalBytesToDownload)
        statement.bindLong(15, entity.downloadPriority.toLong())
        statement.bindLong(16, if (entity.selectedForDownload) 1L else 0L)
    }
}

/*
 * Implements the database by hand: it names seven tables for change tracking, builds the SQLite
 * open helper around a RoomOpenHelper fed by DatabaseProvider, and creates each DAO lazily once.
 * DatabaseProvider calls attachDatabase when the file opens, which is where mDatabase and the
 * invalidation tracker get their connection. The DAO getters share one lock, this, and each caches
 * its instance in its own volatile field.
 */
package com.cyralor.app.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.model2.FavoriteDao
import app.model2.OfflineAreaDao
import app.data.db.ReviewDao
import app.data.db.ScoutRouteDao
import app.data.db.TrailDao
import app.model2.TrailReviewDao
import app.data.db.WaypointDao
import app.data.db.AreaLookup
import app.data.db.ScoutRouteDao_Impl
import app.data.db.TrailDao_Impl
import app.data.db.WaypointDao_Impl
import app.model2.FavoriteDao_Impl
import app.model2.TrailReviewDao_Impl
import storage.DatabaseProvider
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class AppDatabase_Impl : AppDatabase() {
    /** Schema identity hashes checked when the database is opened. */
    private object Identity {
        /**
         * RoomOpenHelper takes these as the identity hash and the legacy hash, checked against the
         * hash stored in an existing database when it opens.
         */
        const val CANONICAL_HASH = "811b4106ba60cbd62d4b62a5ba2a4ecc"
        const val LEGACY_HASH = "2b769696b01e4f0c1101fd28233ad7d1"
    }

    @Volatile
    private var offlineAreaDaoHolder: TrailDao? = null

    @Volatile
    private var favoriteDaoHolder: ScoutRouteDao? = null

    @Volatile
    private var scoutRouteDaoInstance: WaypointDao? = null

    @Volatile
    private var waypointDaoHolder: OfflineAreaDao? = null

    @Volatile
    private var trailDaoInstance: FavoriteDao? = null

    @Volatile
    private var trailReviewDaoHolder: TrailReviewDao? = null

    /**
     * The two empty maps mean no shadow tables and no views; writes to any of the seven named
     * tables notify observers of that name.
     */
    override fun createInvalidationTracker() = InvalidationTracker(
        this,
        HashMap(0),
        HashMap(0),
        "trail", "waypoint", "offline_area", "favorite", "trail_review", "scout_route", "trail_review2",
    )

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(
            config,
            DatabaseProvider(this),
            Identity.CANONICAL_HASH,
            Identity.LEGACY_HASH,
        )
        // The helper from the configured factory gets the RoomOpenHelper as its callback, so
        // create, upgrade and open events pass through it.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    /** The callbacks given to the builder, for DatabaseProvider, which can't see them itself. */
    internal val openCallbacks: List<RoomDatabase.Callback>?
        get() = mCallbacks

    /** Called by DatabaseProvider when the file is open: queries and the tracker use it from now on. */
    internal fun attachDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
        // Without this step the tracker has no connection to watch for table changes.
        internalInitInvalidationTracker(db)
    }

    override fun clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM below block.
        super.assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Deletes rows from each table inside one transaction, so a failure rolls all seven
            // back.
            for (table in arrayOf("trail", "waypoint", "offline_area", "favorite", "trail_review", "scout_route", "trail_review2")) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            // The finally block runs on success and failure alike: it ends the transaction, forces
            // a full WAL checkpoint, and runs VACUUM only when no outer transaction is open, since
            // SQLite refuses VACUUM inside one.
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Each listed DAO class maps to an empty list, meaning it needs no type converters.
        val map = HashMap<Class<*>, List<Class<*>>>()
        map[TrailReviewDao::class.java] = emptyList()
        map[ScoutRouteDao::class.java] = emptyList()
        map[FavoriteDao::class.java] = emptyList()
        map[WaypointDao::class.java] = emptyList()
        map[TrailDao::class.java] = emptyList()
        map[ReviewDao::class.java] = emptyList()
        map[OfflineAreaDao::class.java] = emptyList()
        return map
    }

    override fun trailDao(): FavoriteDao {
        // Fast path: the volatile field returns the built DAO without locking; otherwise the check
        // is repeated under the lock so only one instance is ever stored. The getters below follow
        // the same steps.
        trailDaoInstance?.let { return it }
        return synchronized(this) {
            trailDaoInstance ?: FavoriteDao_Impl(this).also { trailDaoInstance = it }
        }
    }

    override fun scoutRouteDao(): WaypointDao {
        scoutRouteDaoInstance?.let { return it }
        return synchronized(this) {
            scoutRouteDaoInstance ?: WaypointDao_Impl(this).also { scoutRouteDaoInstance = it }
        }
    }

    override fun favoriteDao(): ScoutRouteDao {
        favoriteDaoHolder?.let { return it }
        return synchronized(this) {
            favoriteDaoHolder ?: ScoutRouteDao_Impl(this).also { favoriteDaoHolder = it }
        }
    }

    override fun offlineAreaDao(): TrailDao {
        offlineAreaDaoHolder?.let { return it }
        return synchronized(this) {
            offlineAreaDaoHolder ?: TrailDao_Impl(this).also { offlineAreaDaoHolder = it }
        }
    }

    override fun trailReviewDao(): TrailReviewDao {
        trailReviewDaoHolder?.let { return it }
        return synchronized(this) {
            trailReviewDaoHolder ?: TrailReviewDao_Impl(this).also { trailReviewDaoHolder = it }
        }
    }

    override fun waypointDao(): OfflineAreaDao {
        waypointDaoHolder?.let { return it }
        return synchronized(this) {
            // AreaLookup is the implementation stored for the OfflineAreaDao this getter returns.
            waypointDaoHolder ?: AreaLookup(this).also { waypointDaoHolder = it }
        }
    }
}

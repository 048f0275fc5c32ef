/*
 * Declares the Room database's six DAO accessors, implemented in AppDatabase_Impl. The returned
 * type, not the accessor name, says which DAO each gives; trailDao, for example, returns a
 * FavoriteDao.
 */
package com.cyralor.app.data

import androidx.room.RoomDatabase
import app.model2.FavoriteDao
import app.model2.OfflineAreaDao
import app.data.db.ScoutRouteDao
import app.data.db.TrailDao
import app.model2.TrailReviewDao
import app.data.db.WaypointDao

/**
 * Room database for offline data persistence.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun trailDao(): FavoriteDao

    abstract fun waypointDao(): OfflineAreaDao

    abstract fun scoutRouteDao(): WaypointDao

    abstract fun trailReviewDao(): TrailReviewDao

    abstract fun offlineAreaDao(): TrailDao

    abstract fun favoriteDao(): ScoutRouteDao
}

package app.model2

import androidx.room.RoomDatabase

/**
 * FavoriteDao declares no queries, so there is nothing to prepare.
 */
@Suppress("unused")
class FavoriteDao_Impl(private val database: RoomDatabase) : FavoriteDao

package app.model2

import androidx.room.Dao

/**
 * Favourite trails (table favorite). Nothing reads or writes them through this DAO.
 */
@Dao
interface FavoriteDao

package app.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyralor.app.data.entities.DBScoutRoute

/**
 * Scout routes kept on the device, each row holding the whole route as JSON in source.
 */
@Dao
interface ScoutRouteDao {
    @Query("SELECT * FROM scout_route WHERE id = :id")
    suspend fun getById(id: Int): DBScoutRoute?

    @Query("SELECT * FROM scout_route WHERE title LIKE '%' || :query || '%' ORDER BY title")
    suspend fun dbScoutRoutes(query: String): List<DBScoutRoute>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg routes: DBScoutRoute)

    @Query("DELETE FROM scout_route")
    suspend fun deleteAll()
}

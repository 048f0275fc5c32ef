package app.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyralor.app.data.entities.DBWaypoint

/**
 * Waypoints kept on the device, each row holding the whole waypoint as JSON in source.
 */
@Dao
interface WaypointDao {
    /** The waypoints of one trail. */
    @Query("SELECT * FROM waypoint WHERE trail_id = :trailId")
    suspend fun getWaypoints(trailId: Int): List<DBWaypoint>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg waypoints: DBWaypoint)

    /** Deletes every waypoint. */
    @Query("DELETE FROM waypoint")
    suspend fun delete()
}

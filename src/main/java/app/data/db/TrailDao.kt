package app.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyralor.app.data.entities.DBTrail

/**
 * Trails kept on the device, each row holding the whole trail as JSON in source.
 */
@Dao
interface TrailDao {
    /**
     * A null stateId or segment leaves that filter out. segment is matched against is_featured,
     * and offlineOnly keeps only trails of areas whose trails are downloaded.
     */
    @Query(
        "SELECT * FROM trail WHERE (:stateId IS NULL OR state_id = :stateId)" +
            " AND (:segment IS NULL OR is_featured = :segment)" +
            " AND (NOT :offlineOnly OR state_id IN (SELECT state_id FROM offline_area WHERE trails_downloaded))" +
            " ORDER BY title"
    )
    suspend fun dbTrails(stateId: Int?, segment: Int?, offlineOnly: Boolean): List<DBTrail>

    @Query("SELECT * FROM trail WHERE id = :id")
    suspend fun getById(id: Int): DBTrail?

    @Query("SELECT * FROM trail WHERE id = :id")
    suspend fun findById(id: Int): DBTrail?

    @Query("SELECT * FROM trail WHERE title LIKE '%' || :query || '%' ORDER BY title")
    suspend fun dbTrailsLike(query: String): List<DBTrail>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg trails: DBTrail)

    /** Stores this trail, replacing the row of the same id. */
    suspend fun DBTrail.insertLocal() {
        insertAll(this)
    }

    @Query("DELETE FROM trail")
    suspend fun deleteAll()
}

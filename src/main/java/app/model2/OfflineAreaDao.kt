package app.model2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.cyralor.app.data.entities.DBOfflineArea

/**
 * Offline map areas (one row per state) and how far each one's download has got. An area is
 * complete when its trails, scout routes, waypoints and installed base map are all there.
 */
@Dao
interface OfflineAreaDao {
    /** Areas whose download is complete. */
    @Transaction
    @Query(
        "SELECT * FROM offline_area WHERE trails_downloaded AND scout_routes_downloaded" +
            " AND waypoints_downloaded AND basemap_installed ORDER BY title"
    )
    suspend fun getInstalledAreas(): List<DBOfflineArea>

    /** Areas not selected, queued or downloaded in any part. */
    @Transaction
    @Query(
        "SELECT * FROM offline_area WHERE NOT (selected_for_download OR download_priority" +
            " OR trails_downloaded OR scout_routes_downloaded OR waypoints_downloaded OR basemap_installed)" +
            " ORDER BY title"
    )
    suspend fun getNAreas(): List<DBOfflineArea>

    /** Areas selected, queued or downloaded in some part: the complement of getNAreas. */
    @Transaction
    @Query(
        "SELECT * FROM offline_area WHERE selected_for_download OR download_priority" +
            " OR trails_downloaded OR scout_routes_downloaded OR waypoints_downloaded OR basemap_installed" +
            " ORDER BY title"
    )
    suspend fun getAreas(): List<DBOfflineArea>

    /** Areas selected or queued for download, in queue order. */
    @Transaction
    @Query("SELECT * FROM offline_area WHERE selected_for_download OR download_priority ORDER BY download_priority")
    suspend fun getDownloadingAreas(): List<DBOfflineArea>

    /** Complete areas, whose data may have a newer version on the server. */
    @Transaction
    @Query(
        "SELECT * FROM offline_area WHERE trails_downloaded AND scout_routes_downloaded" +
            " AND waypoints_downloaded AND basemap_installed ORDER BY title"
    )
    suspend fun getAreasForUpdate(): List<DBOfflineArea>

    @Transaction
    @Query("SELECT * FROM offline_area WHERE state_id = :stateId LIMIT 1")
    suspend fun getArea(stateId: Int): DBOfflineArea?

    @Transaction
    @Query("SELECT * FROM offline_area WHERE state_code = :stateCode LIMIT 1")
    suspend fun getArea(stateCode: String): DBOfflineArea?

    /** A null stateCode matches no area. */
    @Transaction
    @Query("SELECT * FROM offline_area WHERE state_code = :stateCode LIMIT 1")
    suspend fun findArea(stateCode: String?): DBOfflineArea?

    @Transaction
    @Query("SELECT * FROM offline_area WHERE state_code = :stateCode LIMIT 1")
    suspend fun findByStateCode(stateCode: String): DBOfflineArea?

    @Transaction
    @Query("SELECT COUNT(*) FROM offline_area WHERE selected_for_download")
    suspend fun getSelectedAreasCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAreas(vararg areas: DBOfflineArea)

    @Update
    suspend fun update(area: DBOfflineArea)

    /** Refreshes the title and the stored JSON of the area of this state. */
    @Query("UPDATE offline_area SET title = :title, source = :source WHERE state_id = :stateId")
    suspend fun update(title: String, source: String, stateId: Int)

    @Query("DELETE FROM offline_area WHERE state_code = :stateCode")
    suspend fun delete(stateCode: String)

    @Query("DELETE FROM offline_area")
    suspend fun deleteAll()
}

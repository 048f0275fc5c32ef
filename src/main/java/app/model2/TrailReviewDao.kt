package app.model2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyralor.app.data.entities.DBTrailReview2

/**
 * Reviews of trails and scout routes kept on the device, each row holding the whole review as
 * JSON in source.
 */
@Dao
interface TrailReviewDao {
    /** The reviews of one trail or scout route, newest visit first. */
    @Query("SELECT * FROM trail_review2 WHERE trail_id = :trailId ORDER BY visited DESC")
    suspend fun dbReviews(trailId: Int): List<DBTrailReview2>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg reviews: DBTrailReview2)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(reviews: List<DBTrailReview2>)
}

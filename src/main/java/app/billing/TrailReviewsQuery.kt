/*
 * Reads the stored reviews for a trail id and trail type from the local DAO. It parses each row's
 * JSON source into a Review, keeping DAO order. No matching rows gives an empty list.
 */
package app.billing

import com.google.gson.Gson
import app.trail.Review

class TrailReviewsQuery(
    private val repository: TrailRepository,
    private val trailId: Int,
    private val trailType: String
) {
    suspend operator fun invoke(): List<Review> {
        return repository.trailReviewDao.getTrailReviews(trailId, trailType).map {
            Gson().fromJson(
                it.source,
                Review::class.java
            )
        }
    }
}

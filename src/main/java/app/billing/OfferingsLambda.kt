/*
 * Fetches one trail's waypoints from the repository's API service when invoked; exceptions
 * propagate.
 */
package app.billing

class OfferingsLambda(
    private val repository: TrailRepository,
    val trailId: Int
) {
    suspend operator fun invoke(): TrailWaypoints {
        return repository.apiService.getTrailWaypoints(trailId)
    }
}

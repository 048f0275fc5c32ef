/*
 * Fetches one trail's reviews from the repository's API service when invoked; exceptions
 * propagate.
 */
package app.billing

class TrailFetchLambda(
    private val repository: TrailRepository,
    val trailId: Int
) {
    suspend operator fun invoke(): ScoutRouteReviews {
        return repository.apiService.getTrailReviews(trailId)
    }
}

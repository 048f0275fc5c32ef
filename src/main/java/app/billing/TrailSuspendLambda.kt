/*
 * Fetches one scout route's reviews from the repository's API service when invoked; exceptions
 * propagate.
 */
package app.billing

class TrailSuspendLambda(
    private val repository: TrailRepository,
    private val routeId: Int
) {
    suspend operator fun invoke(): ScoutRouteReviews {
        return repository.apiService.getScoutRouteReviews(routeId)
    }

}

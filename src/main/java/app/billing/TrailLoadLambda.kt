/*
 * Fetches one scout route's waypoints from the repository's API service when invoked; exceptions
 * propagate.
 */
package app.billing

class TrailLoadLambda(
    private val repository: TrailRepository,
    private val routeId: Int
) {
    suspend operator fun invoke(): ScoutRouteWaypoints {
        return repository.apiService.getScoutRoute(routeId)
    }
}

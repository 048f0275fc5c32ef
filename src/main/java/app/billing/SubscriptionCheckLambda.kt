/*
 * Checks the vote endpoint for a trail and emits a single Boolean into the collector.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCheckLambda(
    private val collector: FlowCollector<Boolean>,
    private val repository: TrailRepository,
    val trailId: Int
) {
    suspend operator fun invoke() {
        val result = repository.apiService.getScoutRouteVote(trailId)
        // Only exactly 200 counts as success. For example, 201, 204 or 404 all emit false.
        if (result.code() == 200) {
            collector.emit(true)
        } else {
            collector.emit(false)
        }
    }
}

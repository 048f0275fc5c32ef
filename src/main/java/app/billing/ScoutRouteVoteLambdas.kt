package app.billing

import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow body that upvotes a scout route (loadFoldersSuspend, route not yet upvoted): the
 * server's response goes to the collector, which then marks the route upvoted.
 */
class LogOutLambda(val repository: TrailRepository, val scoutRouteId: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.apiService.voteScoutRoute(scoutRouteId))
    }
}

/** The flow body that takes the upvote back (loadFoldersSuspend, route upvoted). */
class FetchOfferingsLambda(val repository: TrailRepository, val scoutRouteId: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.apiService.deleteScoutRouteVote(scoutRouteId))
    }
}

package app.billing

import app.model2.ScoutRouteReviewPayload
import app.model2.TrailReviewPayloadV2
import app.model2.TrailReviewResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The review form's saves, as the bodies of the flows the save coroutines collect: each posts the
// review (POST /api/v2/reviews/) and emits the server's answer.

/** Saves a scout route review. */
fun SyncLambda(
    repository: TrailRepository,
    review: ScoutRouteReviewPayload,
): suspend FlowCollector<TrailReviewResponse>.() -> Unit = {
    emitAll(repository.syncFlow(review))
}

/** Saves a trail review. */
fun SetUserLambda(
    repository: TrailRepository,
    review: TrailReviewPayloadV2,
): suspend FlowCollector<TrailReviewResponse>.() -> Unit = {
    emitAll(repository.setUserFlow(review))
}

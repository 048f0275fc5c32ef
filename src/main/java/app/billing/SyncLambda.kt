/*
 * Creates a scout route review from the request and emits the response.
 */
package app.billing

import app.model2.ScoutRouteReviewPayload
import kotlinx.coroutines.flow.flow

fun TrailRepository.syncFlow(
    request: ScoutRouteReviewPayload
) = flow {
    val response = apiService.createReview(request)
    emit(response)
}

/*
 * Submits the given review payload to the API and emits the response.
 */
package app.billing

import app.model2.TrailReviewPayloadV2
import kotlinx.coroutines.flow.flow

fun TrailRepository.setUserFlow(
    userInfo: TrailReviewPayloadV2
) = flow {
    val response = apiService.submitReview(
        body = userInfo
    )

    emit(response)
}

/*
 * Fetches the trail with the given id and emits the response.
 */
package app.billing

import kotlinx.coroutines.flow.flow

fun TrailRepository.fetchOfferingsFlow(
    sharedTrackId: Int
) = flow {
    val response = apiService.getTrail(
        trailId = sharedTrackId
    )

    emit(response)
}

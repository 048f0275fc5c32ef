/*
 * Emits the API's scout route vote response for the given id.
 */
package app.billing

import kotlinx.coroutines.flow.flow

fun TrailRepository.logOutFlow(
    trailId: Int
) = flow {
    val response = apiService.getScoutRouteVote(
        scoutRouteId = trailId
    )

    emit(response)
}

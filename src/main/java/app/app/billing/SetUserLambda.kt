package app.billing

import app.model2.MeResponse
import kotlinx.coroutines.flow.flow

fun TrailRepository.setUserFlow(
    userInfo: MeResponse
) = flow {
    // The request runs again each time the flow is collected.
    val response = apiService.getUser(
        payload = userInfo
    )

    emit(response)
}

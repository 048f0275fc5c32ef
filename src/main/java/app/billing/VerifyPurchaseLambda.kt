/*
 * Builds a cold flow that, each time it is collected, sends an Android upload payload for trailId
 * to the server and emits the single response.
 */
package app.billing

import app.model2.UploadGaiaPayload
import kotlinx.coroutines.flow.flow

fun TrailRepository.verifyPurchaseFlow(
    productId: String,
    prorationMode: Boolean,
    trailId : Int,
) = flow {
    // productId is sent as orderId, and prorationMode as isSubscription.
    val response = apiService.uploadGaiaTrack(
        UploadGaiaPayload(
            uploadId = trailId,
            accessToken = productId,
            platform = "android",
            isScoutRoute = prorationMode
        )
    )

    // A failing request throws to the collector before this emit runs.
    emit(response)
}

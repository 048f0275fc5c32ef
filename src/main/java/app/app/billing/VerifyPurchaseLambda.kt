package app.billing

import model.UploadTrackPayload
import kotlinx.coroutines.flow.flow

fun TrailRepository.verifyPurchaseFlow(
    productId: String,
    prorationMode: Boolean,
    trailId : Int,
) = flow {
    // productId is sent as orderId, and prorationMode as isSubscription.
    val response = apiService.uploadTrack(
        UploadTrackPayload(
            trailId = trailId,
            orderId = productId,
            platform = "android",
            isSubscription = prorationMode
        )
    )

    emit(response)
}

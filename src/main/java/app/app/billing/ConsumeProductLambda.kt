package app.billing

import model.ProductPayload
import kotlinx.coroutines.flow.flow

fun TrailRepository.consumeProductFlow(
    shareTrackId: Int,
    purchaseToken: String
) = flow {
    // The response is dropped; the flow only signals completion.
    apiService.getTrailShare(
        sharedTrackId = shareTrackId,
        payload = ProductPayload(purchaseToken = purchaseToken),
    )

    // Unit is emitted only after the call returns without throwing.
    emit(Unit)
}

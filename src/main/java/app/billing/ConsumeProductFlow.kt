/*
 * Sends the token as a review photo file name for the given review id, then emits Unit, ignoring
 * the response.
 */
package app.billing

import app.model2.TrailReviewPhotoPayload
import kotlinx.coroutines.flow.flow

fun TrailRepository.consumeProductFlow(
    shareTrackId: Int,
    purchaseToken: String
) = flow {
    apiService.uploadReviewPhoto(
        reviewId = shareTrackId,
        body = TrailReviewPhotoPayload(photo_file_name = purchaseToken),
    )

    emit(Unit)
}

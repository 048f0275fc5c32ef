package app.billing

import app.model2.TrailReviewPhotoPayload
import kotlinx.coroutines.flow.FlowCollector

/** Adds an uploaded photo (its resource URL) to review [reviewId] on the server, then emits Unit. */
class ConsumeProductLambda(
    private val repository: TrailRepository,
    private val reviewId: Int,
    private val resourceUrl: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        repository.apiService.uploadReviewPhoto(reviewId, TrailReviewPhotoPayload(resourceUrl))
        collector.emit(Unit)
    }
}

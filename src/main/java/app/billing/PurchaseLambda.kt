/*
 * Requests a presigned upload URL for the payload and emits the response, which may be null, into
 * the collector. If the request throws, nothing is emitted and the exception propagates.
 */
package app.billing

import app.model2.PresignedUploadRequestPayload
import kotlinx.coroutines.flow.FlowCollector

class PurchaseLambda(
    private val collector: FlowCollector<UploadFileResponse?>,
    private val repository: TrailRepository,
    val payload: PresignedUploadRequestPayload,
) {
    suspend operator fun invoke() {
        val result = repository.apiService.getPresignedUrl(payload)
        collector.emit(result)
    }
}

package app.billing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Adds an uploaded photo (its resource URL) to review [reviewId] on the server, then emits Unit. */
class ConsumeProductLambda(
    private val repository: TrailRepository,
    private val reviewId: Int,
    private val resourceUrl: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.consumeProductFlow(reviewId, resourceUrl))
    }
}

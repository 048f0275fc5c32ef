/*
 * Posts a screen-view record for a trail or park, tagged "android", then emits Unit to signal
 * completion.
 */
package app.billing

import app.model2.ScreenViewPayload
import kotlinx.coroutines.flow.FlowCollector

class TrailSaveJob(
    private val repository: TrailRepository,
    private val trailId: Int?,
    private val parkId: Int?,
    private val isFree: Boolean,
) {

    /**
     * Unit is emitted only after the post has returned or failed, so collectors resume once the
     * request is done.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Failures are ignored; the collector always receives Unit.
        runCatching {
            repository.apiService.postScreenView(ScreenViewPayload(trailId, parkId, isFree, "android"))
        }
        collector.emit(Unit)
    }
}

package app.billing

import app.log.AppLog
import app.trail.Consensus
import kotlinx.coroutines.flow.FlowCollector

class ConsensusFetcher(
    private val function: suspend () -> Consensus,
    private val label: String,
) {
    suspend fun fetch(collector: FlowCollector<Consensus>) {
        try {
            collector.emit(function())
        } catch (e: Exception) {
            AppLog.logger.logException(e, "Can't fetch $label consensus")
            // On any exception the collector still gets exactly one value: a Consensus with all
            // three fields null.
            collector.emit(Consensus(null, null, null))
        }
    }
}

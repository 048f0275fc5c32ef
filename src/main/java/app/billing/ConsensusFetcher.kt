package app.billing

import app.log.AppLog
import app.trail.Consensus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ConsensusFetcher(
    private val function: suspend () -> Consensus,
    private val label: String,
) {
    suspend fun fetch(collector: FlowCollector<Consensus>) {
        val consensus = try {
            function()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logger.logException(e, "Can't fetch $label consensus")
            // On any fetch failure the collector still gets exactly one value: a Consensus with all
            // three fields null.
            Consensus(null, null, null)
        }
        collector.emit(consensus)
    }
}

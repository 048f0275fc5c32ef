package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A read-only view of a flow: collectors get the source's values, but cannot reach the source
 * itself (LocationFlowProvider hands out its cached state flows this way).
 */
class FlowAdapter<T>(private val source: Flow<T>, private val kind: Int) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(collector)
    }
}

// Stands in for the minified kotlinx-coroutines name We.r_2: the flow that onStart returns, i.e.
// upstream.onStart(action): the action runs (and may emit) before the upstream is collected.
package We

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class r_2<T>(
    private val action: suspend FlowCollector<T>.() -> Unit,
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.onStart(action).collect(collector)
}

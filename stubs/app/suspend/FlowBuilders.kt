// Stands in for kotlinx.coroutines.flow's operators under the made-up name `app.suspend.FlowBuilders`:
// combine(flow, transform) = flow.transformLatest(transform), the transform taking (collector, value).
package app.suspend

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

object FlowBuilders {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun combine(flow: kotlinx.coroutines.flow.Flow<*>, transform: suspend (Any?, Any?) -> Any?): kotlinx.coroutines.flow.Flow<Any?> =
        flow.transformLatest { value: Any? -> transform(this as FlowCollector<Any?>, value) }
}

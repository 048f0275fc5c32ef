// Stands in for kotlinx.coroutines.flow's operators under the made-up name `app.suspend.FlowBuilders`:
// combine(flow, transform) = flow.transformLatest(transform), the transform taking (collector, value);
// combine(flow, replay) = the sharing set-up of stateIn (its private configureSharing): the upstream, the
// extra buffer and the context to launch it in, for app/flow/state's producer (Flow2 hands on to stateIn).
package app.suspend

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object FlowBuilders {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun combine(flow: kotlinx.coroutines.flow.Flow<*>, transform: suspend (Any?, Any?) -> Any?): kotlinx.coroutines.flow.Flow<Any?> =
        flow.transformLatest { value: Any? -> transform(this as FlowCollector<Any?>, value) }

    @Suppress("UNUSED_PARAMETER")
    fun combine(flow: kotlinx.coroutines.flow.Flow<*>, replay: Int): Triple<kotlinx.coroutines.flow.Flow<*>, Int, CoroutineContext> =
        Triple(flow, 0, EmptyCoroutineContext)
}

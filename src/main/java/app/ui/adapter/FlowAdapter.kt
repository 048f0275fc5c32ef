package app.ui.adapter

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.ui.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Runs each query of [source] on [context]: [mode] 0 emits the whole result list, 1 the single row
 * (or null when there is none).
 */
class FlowAdapter(source: Flow, context: CoroutineContext, mode: Int) : kotlinx.coroutines.flow.Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val mapped: kotlinx.coroutines.flow.Flow<Any?> =
        (source as kotlinx.coroutines.flow.Flow<Query<Any>>).let {
            if (mode == 0) it.mapToList(context) else it.mapToOneOrNull(context)
        }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        mapped.collect(collector)
    }
}

package app.flows

import app.flowctx.FlowWithContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

/**
 * The single-row results of a query flow, skipping queries with no row (SQLDelight's
 * mapToOneNotNull); [mode] is the mapping kind it stands for.
 */
@Suppress("UNUSED_PARAMETER")
class QueryFlow(private val rows: FlowWithContext, mode: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        rows.source.mapNotNull { rows.runOne(it) }.collect(collector)
    }
}

package app.flows

import app.flowctx.FlowWithContext
import app.ui.flow.SwitchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The single-row results of a query flow, a query with no row as null (SQLDelight's mapToOneOrNull);
 * [mode] is the mapping kind it stands for (1, its only one: the first commit's SwitchingCollector
 * kind 3, the comments' read marker as its time, none as time 0).
 */
@Suppress("UNUSED_PARAMETER")
class QueryFlow(private val rows: FlowWithContext, mode: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        @Suppress("UNCHECKED_CAST")
        rows.source.map { rows.runOne(it) }.collect(SwitchingCollector(collector as FlowCollector<Any?>, 3))
    }
}

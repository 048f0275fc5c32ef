package app.navigation4

import app.common.UiSupport
import app.ui.adapter.FlowAdapter
import app.ui.builder.FlowBuilder
import app.ui.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

/** UiSupport's query-flow helpers called with the query as an argument, as the dispatchers here call them. */
fun UiSupport.Companion.toFlow(query: FlowBuilder): Flow = with(UiSupport) { query.toFlow() }

fun UiSupport.Companion.toCoroutineFlow(flow: Flow, context: CoroutineDispatcher): FlowAdapter =
    with(UiSupport) { flow.toCoroutineFlow(context) }

package app.ui.adapter

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import kotlin.coroutines.Continuation

/** SQLDelight's query flow (Query.asFlow) for [query]; [continuation] is unused. */
@Suppress("UNUSED_PARAMETER")
class FlowWrapper(query: Query<*>, continuation: Continuation<*>?) :
    kotlinx.coroutines.flow.Flow<Query<*>> by query.asFlow()

package app.ui.flow

import app.cash.sqldelight.Query

/** A flow of a query: it emits the query at once and again each time its tables change. */
class Flow(private val source: kotlinx.coroutines.flow.Flow<Query<*>>) : kotlinx.coroutines.flow.Flow<Query<*>> by source

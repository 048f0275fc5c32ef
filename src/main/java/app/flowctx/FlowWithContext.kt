package app.flowctx

import app.cash.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The queries of [source], each run on [context] for its single row (null when there is none);
 * [arity] is the arity of the mapping step it stands for.
 */
@Suppress("UNUSED_PARAMETER")
class FlowWithContext(val source: Flow<Query<*>>, private val context: CoroutineContext, arity: Int) {

    suspend fun runOne(query: Query<*>): Any? = withContext(context) { query.executeAsOneOrNull() }
}

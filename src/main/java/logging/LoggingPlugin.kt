package logging

import app.datasource.SyncDataSource
import app.result.Ok
import app.result.ReadableState
import app.time.Timestamp
import kotlin.coroutines.Continuation

/**
 * The pull step DelegatingDataSource runs under the pull runner (`LoggingPlugin(3, null, 7)`): a
 * suspend lambda of the data source and the last sync time. The data source holds no members, so
 * the step has nothing to fetch and succeeds with the time it pulled from; the runner then moves
 * the stored sync time on.
 */
class LoggingPlugin(val arity: Int, val continuation: Continuation<*>?, val index: Int) :
    suspend (SyncDataSource, Timestamp) -> ReadableState<*> {
    override suspend fun invoke(source: SyncDataSource, lastSyncTime: Timestamp): ReadableState<*> = Ok(lastSyncTime)
}

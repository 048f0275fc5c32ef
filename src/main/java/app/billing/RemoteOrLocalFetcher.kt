/*
 * Emits the stored value first when there is one, then tries the remote fetch while connected,
 * merging a remote success before emitting it too.
 */
package app.billing

import app.log.AppLog
import app.offline3.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class RemoteOrLocalFetcher(
    private val localFetch: suspend () -> Any?,
    private val repository: TrailRepository,
    private val remoteFetch: suspend () -> Any?,
    private val merge: suspend (Any?) -> Unit,
    private val name: String,
) {

    suspend fun fetch(collector: FlowCollector<Any?>) {
        val local = localFetch()
        val emittedLocal = local != null
        local?.let { collector.emit(it) }

        // When not connected, remoteFetch is never called and the result fails with
        // NoConnectionError.
        val remoteResult = if (repository.observer.connectionState.value != ConnectionState.CONNECTED) {
            kotlin.Result.failure(NoConnectionError)
        } else {
            try {
                kotlin.Result.success(remoteFetch())
            } catch (t: Throwable) {
                kotlin.Result.failure(t)
            }
        }

        remoteResult.onSuccess {
            merge(it)
            collector.emit(it)
        }.onFailure { throwable ->
            AppLog.logger.setTag("TraiORRepo")
            AppLog.logger.e(throwable, "Can't access/find $name remotely, emitting local")
            // Null is emitted only when no local value went out, so the collector always gets at
            // least one value.
            if (!emittedLocal) collector.emit(null)
        }
    }
}

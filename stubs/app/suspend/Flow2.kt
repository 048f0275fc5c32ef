// Stands in for the block kotlinx.coroutines' stateIn(scope) launches (its private launchSharingDeferred)
// under the made-up name app.suspend.Flow2: shares the upstream as a state flow in the launched scope
// and completes the deferred with it (or with the failure), handing on to the library's stateIn.
package app.suspend

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation

class Flow2(
    private val upstream: Flow<*>,
    private val result: CompletableDeferred<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.complete(upstream.stateIn(scope))
        } catch (e: Throwable) {
            result.completeExceptionally(e)
            throw e
        }
    }
}

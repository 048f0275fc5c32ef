package ui

import handlers.ResultHandler
import kotlinx.coroutines.CoroutineScope
import results.ResultPayload
import kotlin.coroutines.Continuation

/** The launched job that hands one result to its handler; [continuation] is unused. */
@Suppress("UNUSED_PARAMETER")
class ResultJob(
    private val handler: ResultHandler,
    private val payload: ResultPayload,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.onResult(payload)
    }
}

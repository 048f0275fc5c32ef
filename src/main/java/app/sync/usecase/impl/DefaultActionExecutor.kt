package app.sync.usecase.impl

import app.result.ReadableState
import app.sync.action.ActionBatch
import app.sync.usecase.ActionExecutor

/** Sends one pending offline action to the server through [send], which returns the server's result. */
class DefaultActionExecutor(
    private val send: suspend (ActionBatch) -> ReadableState<*>,
) : ActionExecutor {
    suspend fun execute(action: ActionBatch): ReadableState<*> = send(action)
}

package app.callbacks

import app.result.DataResult

/**
 * A home-screen section result with the action callback bound to it, so the section's rows can
 * send their actions (open, delete) through [onAction].
 */
data class BoundResult(val result: DataResult, val onAction: (Any?) -> Unit) : DataResult

/** Binds the action callback of ActionAdapter kind 12 to the announcement section of an idle state. */
object CallbackBinder {
    @JvmStatic
    fun bind(result: DataResult, onAction: (Any?) -> Unit): DataResult =
        if (result is BoundResult) BoundResult(result.result, onAction) else BoundResult(result, onAction)
}

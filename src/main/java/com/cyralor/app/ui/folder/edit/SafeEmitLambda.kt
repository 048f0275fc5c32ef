package com.cyralor.app.ui.folder.edit

import actions.EditAction
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the owner's loading flag raised while [block] runs and hands its result to the owner.
 */
class SafeEmitLambda(
    val owner: CommentUi,
    val source: EditAction,
    val block: SavePagesLambda,
) : suspend (CoroutineScope) -> Unit {
    /** Coroutines.launch runs it as its block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The flag is lowered even when block or runAction throws or the coroutine is cancelled.
     */
    suspend operator fun invoke() {
        try {
            owner.loading.emit(true)
            val result = block()
            owner.runAction(source, result)
        } finally {
            owner.loading.emit(false)
        }
    }
}

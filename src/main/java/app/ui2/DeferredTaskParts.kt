package app.ui2

import app.sync.ContinueCallback
import app.sync.action.SyncAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What DeferredTask (kind 3) asks to continue a prompt. */
interface PromptController {
    fun requestContinue(onContinue: ContinueCallback)
}

/** The picked items DeferredTask (kind 5) launches its picker result with. */
interface SelectionState {
    val items: List<Any?>
}

/** A path DeferredTask (kind 6) hands on: the path, its name and its title. */
data class PathEntry(val path: String, val name: String, val title: String)

/** An item's action, run with the sync action DeferredTask's last kind gives it. */
fun interface ItemAction {
    suspend fun run(action: SyncAction)
}

/** DeferredTask's last kind, in the compiled block form the launcher runs: [action] run with [syncAction]. */
class ItemActionTask(
    private val action: ItemAction,
    private val syncAction: SyncAction,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { action.run(syncAction) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}

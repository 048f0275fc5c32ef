package app.offline

import app.action.GroupedActions
import app.offline4.OfflineActionRepository
import app.result.Err
import app.result.Ok
import app.result.Result

/** One offline action as the queue stores it. */
typealias ActionBatch = app.sync.action.ActionBatch

/** Runs a block producing a value of type T and reports its outcome as a Result of R. */
interface SerializerFactory2<T, R> {
    suspend operator fun invoke(block: suspend () -> T): Result<R>
}

/** The action the batch stores (the batch itself; a group is split by flattenEntries). */
val ActionBatch.reduced: ActionBatch
    get() = this

/** The leaf actions of a group, depth first and in order; nested groups add only their leaves. */
fun GroupedActions.flattenEntries(): List<ActionBatch> =
    actions.flatMap { if (it is GroupedActions) it.flattenEntries() else listOf(it as ActionBatch) }

/** Stores one action in the offline queue. */
fun SyncConfig.save(action: ActionBatch) = (this as OfflineActionRepository).saveAction(action)

fun <V> V.toOk(): Result<V> = Ok(this)

fun <E> E.toErr(): Result<Nothing> = Err(this)

package app.auth

import app.action.ActionBatch
import app.offline4.OfflineActionRepository
import app.folder.store.OfflineAction
import app.folder.store.OfflineActionQueries
import queue.ActionKey

/** SuspendLambdaDispatch's last branch reads the oldest queued action through these. */
val OfflineActionRepository.repo: OfflineActionQueries get() = offlineActionQueries

fun OfflineActionQueries.observe() = getOfflineAction()

/**
 * The stored row decoded back into its action, the row kept under the action's key so the runner
 * deletes it once sent; no row means an empty queue.
 */
fun OfflineActionRepository.toModel(row: OfflineAction?): ActionBatch? =
    row?.let { json.decodeFromString(serializer, it.action).also { action -> actionKeyToDbId[ActionKey(action)] = row } }

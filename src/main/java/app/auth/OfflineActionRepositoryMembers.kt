package app.auth

import app.action.ActionBatch
import app.offline4.OfflineActionRepository
import app.folder.store.OfflineAction
import app.folder.store.OfflineActionQueries

/** SuspendLambdaDispatch's last branch reads the oldest queued action through these. */
val OfflineActionRepository.repo: OfflineActionQueries get() = offlineActionQueries

fun OfflineActionQueries.observe() = getOfflineAction()

/** The stored row decoded back into its action; no row means an empty queue. */
fun OfflineActionRepository.toModel(row: OfflineAction?): ActionBatch? =
    row?.let { json.decodeFromString(serializer, it.action) }

package app.pipeline

import app.action.ActionBatch
import app.action.Create
import app.action.Delete
import app.action.Edit
import app.action.FolderAction
import app.action.Leave
import app.data.continuations.ListRepository
import app.data.sync.FolderActionHandler
import app.data.sync.SyncRepository
import app.offline4.OfflineActionRepository
import app.util2.FolderRepository
import folder.entities.Folder
import org.koin.core.context.GlobalContext

// The folder actions as the pipeline steps build them, their folder named payload.

internal fun Create(payload: Folder): Create = Create(folder = payload)

internal fun Edit(payload: Folder): Edit = Edit(folder = payload)

internal fun Delete(payload: Folder): Delete = Delete(folder = payload)

internal fun Leave(payload: Folder): Leave = Leave(folder = payload)

/**
 * The repository step of the pipeline's folder steps (FetchRequestStep's Create, RequestStep's Edit, PublishItemStep's Delete, UpdateItemStep's Leave):
 * the action is applied to the local folder store (FolderActionHandler) and queued in the offline action
 * queue, which the sync loop replays to the lists API (OfflineActionRunner); the queued action comes back.
 * The comment repository holds neither store, so they are taken from the app's Koin.
 */
suspend fun SyncRepository.handleAction(action: FolderAction): ActionBatch {
    val koin = GlobalContext.get()
    val local = FolderActionHandler(koin.get<FolderRepository>(), koin.get<ListRepository>()).handleAction(action)
    koin.get<OfflineActionRepository>().saveAction(local.value)
    return local.value
}

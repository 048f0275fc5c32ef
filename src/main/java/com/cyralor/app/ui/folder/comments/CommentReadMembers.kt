package com.cyralor.app.ui.folder.comments

import app.id.Id
import app.model.ClockRepoBase
import app.offline.MutexGuardedStorage
import app.result.ReadableState
import app.usecase.ClockRepoStoreAction
import app.usecase.TimestampSuspendAction
import app.util2.FolderRepository
import folder.entities.Folder
import org.koin.core.context.GlobalContext

/** The stored folder with this id, decoded from its row of the local folder table; null when it isn't stored. */
fun FolderRepository.findById(id: Id): Folder? =
    store.getAll().executeAsList().firstOrNull { it.uuid == id }
        ?.let { json.decodeFromString(Folder.serializer(), it.source) }

suspend fun MutexGuardedStorage.runInTransaction(action: TimestampSuspendAction): ReadableState<Unit> =
    invoke { action.execute() }

/**
 * Marks the comments of the folder with this id read now (the comments use case "update last read
 * at"): the folder is looked up in the local folder store, and a folder that isn't stored is left alone.
 */
suspend operator fun ClockRepoBase.invoke(folderId: Id) {
    val folder = GlobalContext.get().get<FolderRepository>().findById(folderId) ?: return
    val action = this as ClockRepoStoreAction
    (action.store as MutexGuardedStorage).runInTransaction(TimestampSuspendAction(action, folder))
}

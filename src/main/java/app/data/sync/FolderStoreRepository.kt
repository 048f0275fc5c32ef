package app.data.sync

import app.data.continuations.ListRepository
import app.util2.FolderRepository
import app.plugin.ApiHandler

/**
 * The folders' sync repository (the sync module's DefinitionFactory2 kind 12): the local folder store
 * and the lists API. The renamer gave it SyncRepository's name in its callers, which read [dao] as
 * the folder store (FolderViewModel.buildFolderFlow, the folder entry handlers' folder lookup).
 */
class FolderStoreRepository(val dao: FolderRepository, override val api: ListRepository) : FolderSyncRepository, ApiHandler

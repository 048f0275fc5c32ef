package app.pipeline

import app.data.sync.SyncRepository
import app.store.LocalStore
import app.ui.common.StoreBase

/** Use case that deletes a folder through the repository. */
class StoreUseCase(
    val repo: SyncRepository,
    val store: LocalStore,
) : StoreBase()

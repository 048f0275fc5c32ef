package app.pipeline

import app.data.sync.SyncRepository
import app.store.LocalStore
import app.ui.common.DeleteBase

/** Use case that leaves a folder through the repository. */
class DeleteUseCase(
    val repo: SyncRepository,
    val store: LocalStore,
) : DeleteBase()

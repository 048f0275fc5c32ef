package app.pipeline

import app.build.BuildFolder
import app.data.sync.SyncRepository
import app.store.LocalStore
import app.ui.common.BuildBase

/** Use case that builds a folder from a request and creates it through the repository. */
class BuildUseCase(
    val repo: SyncRepository,
    val buildFolder: BuildFolder,
    val store: LocalStore,
) : BuildBase()

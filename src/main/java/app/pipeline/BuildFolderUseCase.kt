package app.pipeline

import app.build.BuildFolder
import app.data.sync.SyncRepository
import app.store.LocalStore
import app.ui.common.BuildFolderBase

/** Use case that builds a folder from a request and edits it through the repository. */
class BuildFolderUseCase(
    val repo: SyncRepository,
    val build: BuildFolder,
    val store: LocalStore,
) : BuildFolderBase()

/*
 * Bundles repository, store and ConfigBuilder; CommitSuspendAction casts build to NoteSaver and
 * repo to SyncRepository.
 */
package app.usecase

import app.data.sync.Repository
import app.model.RepoStoreBuildTaskBase
import store.LocalStore
import config.ConfigBuilder

class RepoStoreBuildAction(
    val repo: Repository,
    val store: LocalStore,
    val build: ConfigBuilder
) : RepoStoreBuildTaskBase()

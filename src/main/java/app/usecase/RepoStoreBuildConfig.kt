/*
 * Bundles repository, store and ConfigBuilder; FetchSuspendAction casts build to NoteSaver and
 * repo to SyncRepository.
 */
package app.usecase

import app.data.sync.Repository
import app.model.RepoStoreBuildBase
import store.LocalStore
import config.ConfigBuilder

class RepoStoreBuildConfig(
    val repo: Repository,
    val store: LocalStore,
    val build: ConfigBuilder,
) : RepoStoreBuildBase()

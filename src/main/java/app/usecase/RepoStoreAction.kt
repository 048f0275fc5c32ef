/*
 * Bundles a Repository and a LocalStore; RequestSuspendAction submits operations through its repo.
 */
package app.usecase

import app.data.sync.Repository
import app.model.AbstractBase
import store.LocalStore

class RepoStoreAction(
    val repo: Repository,
    val store: LocalStore
) : AbstractBase()

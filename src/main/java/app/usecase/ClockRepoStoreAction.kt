/*
 * Bundles a Repository and a LocalStore as a ClockRepoBase subtype.
 */
package app.usecase

import app.data.sync.Repository
import app.model.ClockRepoBase
import store.LocalStore

class ClockRepoStoreAction(
    val repo: Repository,
    val store: LocalStore,
) : ClockRepoBase()

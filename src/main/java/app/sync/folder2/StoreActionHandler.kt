/*
 * Subclass of StoreActionBase that exposes an EntryRepository and a LocalStore.
 */
package app.sync.folder2

import app.data.sync.EntryRepository
import app.offline.LocalStore
import app.sync.base.StoreActionBase

class StoreActionHandler(val repo: EntryRepository, val store: LocalStore) : StoreActionBase()

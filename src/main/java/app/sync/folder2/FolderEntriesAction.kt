package app.sync.folder2

import app.data.sync.EntryRepository
import app.offline.LocalStore
import app.sync.base.ListDividers

/**
 * One of the folder sync's remote sources, bound by the Koin sync module (ConfigBlock) and built by
 * DefinitionFactory from the list dividers, the entry repository and the local store; nothing
 * calls a member of it.
 */
class FolderEntriesAction(
    val dividers: ListDividers,
    val entryStore: EntryRepository,
    val store: LocalStore,
)

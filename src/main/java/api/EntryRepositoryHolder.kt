package api

/**
 * The entry repository the sync's cleanup repository is built from (DefinitionFactory2): the folder
 * entry repository, bound in Koin as app.data.sync.EntryRepository; nothing calls a member of it.
 */
typealias EntryRepositoryHolder = app.data.sync.EntryRepository

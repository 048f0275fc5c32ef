package api

/**
 * The entry repository the sync's cleanup repository is built from (DefinitionFactory2); nothing
 * calls a member of it.
 */
interface EntryRepositoryHolder

package app.sync2

/**
 * The pull-changes use case of the Koin sync module, built by DefinitionFactory(22) once the user
 * provider and flow collector resolve; it keeps neither and nothing calls a member of it.
 */
class UserSyncHolder

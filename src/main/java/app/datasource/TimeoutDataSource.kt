package app.datasource

/**
 * One of the folder sync's interactors, bound by the Koin sync module (ConfigBlock) and built by
 * DefinitionFactory with no arguments once a DataSource resolves; nothing calls a member of it.
 */
class TimeoutDataSource

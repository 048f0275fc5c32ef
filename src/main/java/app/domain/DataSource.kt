package app.domain

/**
 * The folder sync's data source: the server's folder sync endpoints (FolderSyncApi, bound by the
 * sync module over FolderSyncClient). The sync definitions (DefinitionFactory) resolve it before they
 * build an interactor, so an interactor can only be created once one is bound.
 */
typealias DataSource = app.data.continuations.FolderSyncApi

package storage

/**
 * The folder store the sync's workers and cleanup repository are built from (DefinitionFactory2): the
 * local sync database's folders (app.util2.FolderRepository, bound by the sync module); nothing calls
 * a member of it.
 */
typealias FolderDao = app.util2.FolderRepository

package queries

/**
 * The folder-entry query helpers under the names ScreenLambda uses: the binder that puts an id at
 * parameter 0, and the emitter of the table names a statement touched (5 = "DBFolderEntry").
 */
typealias FolderEntryBinder = app.folder.store.UuidParamBinder

typealias QueryNotifyLambda = app.folder.store.TableNameEmitter

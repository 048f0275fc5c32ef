package app.folder.store

/** The uuid binder of FolderEntryQueries' deletes. */
typealias IdBinder = UuidParamBinder

/** The table names a FolderEntryQueries write notifies (TableNameEmitter ids). */
typealias TableNotifier = TableNameEmitter

/** The member table's queries: FolderEntryQueries built with the member adapter set (mode 1). */
typealias FolderMemberQueries = FolderEntryQueries

/** The statement callbacks of the folder entry queries: StatementLambda's kinds (17 binds a member delete's uuid). */
typealias QueryLambda = StatementLambda

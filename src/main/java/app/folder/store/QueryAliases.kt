package app.folder.store

/** The uuid binder of FolderEntryQueries' deletes. */
typealias IdBinder = UuidParamBinder

/** The table names a FolderEntryQueries write notifies (TableNameEmitter ids). */
typealias TableNotifier = TableNameEmitter

/** The member table's queries: FolderEntryQueries built with the member adapter set (mode 1). */
typealias FolderMemberQueries = FolderEntryQueries

/** Binds the uuid of a member delete to its only parameter (kind 17). */
class QueryLambda(val kind: Int, val queries: FolderEntryQueries, val uuid: app.id.Id) : Function1<sql.SqlStatement, Unit> {
    override fun invoke(statement: sql.SqlStatement) {
        statement.bindString(0, columns.ColumnAdapters.uuidAdapter.encode(uuid))
    }
}

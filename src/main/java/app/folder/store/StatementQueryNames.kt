package app.folder.store

import app.cash.sqldelight.db.SqlDriver
import app.id.Id
import app.model2.FolderCommentQueries
import app.model.CommentTableAdapterSet
import app.model.ReadTableAdapterSet

/** A query by one row id (StatementLambda kinds 4 to 6 bind its uuid): the comment queries. */
typealias ByIdQuery = FolderCommentQuery<*>

/** A lookup by one id (kinds 11 and 13): the entry queries. */
typealias LookupQuery = FolderEntryQuery

/** A select by one id (kinds 18 and 19): the member queries, by their key. */
typealias SelectQuery = FolderMemberQuery

/** The id a member query selects by. */
val FolderMemberQuery.id: Id
    get() = key

/** The comment queries of the sync database as the comment statements' queries (the comments variant over the same driver). */
private fun FolderCommentQueries.statements(): FolderDatabaseQueries =
    FolderDatabaseQueries(b_2, CommentTableAdapterSet(0), ReadTableAdapterSet(0))

/** A folder's comments (getAllForFolder) over the sync database's comment queries. */
fun FolderCommentQuery(queries: FolderCommentQueries, folderId: Id, mapper: StatementLambda): FolderCommentQuery<Any> =
    FolderCommentQuery(queries.statements(), folderId, mapper)

/** A folder's last-read mark (getLastRead) over the sync database's comment queries. */
fun FolderCommentQuery(queries: FolderCommentQueries, folderId: Id, mapper: StatementLambda, marker: Byte): FolderCommentQuery<Any> =
    FolderCommentQuery(queries.statements(), folderId, mapper, marker)

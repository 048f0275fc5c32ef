package app.folder.store

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.id.LegacyId

/** The member table's adapter set, under the name FolderDatabaseQueries' folder variant takes. */
typealias DBFolderMemberAdapter = app.member.MemberAdapterSet

/** The driver of a queries class, for the statement objects that run on it from outside. */
val H3.e_2.driver: SqlDriver
    get() = b_2

/** execute with an untyped binder (the statement objects of this package take Any?). */
fun SqlDriver.x(identifier: Int?, sql: String, parameters: Int, binders: ((SqlPreparedStatement) -> Any?)?): QueryResult<Long> =
    execute(identifier, sql, parameters, binders?.let { binder -> { binder(this) } })

/** execute with an untyped binder, under the name the queries classes call. */
fun SqlDriver.execute(identifier: Int?, sql: String, parameters: Int, binders: Function1<Any?, Any?>): QueryResult<Long> =
    execute(identifier, sql, parameters) { binders(this) }

/** A column adapter's encode. */
fun <T : Any, S> ColumnAdapter<T, S>.a(value: T): Any? = encode(value)

/** bindLong. */
fun SqlPreparedStatement.b(index: Int, value: Long?) = bindLong(index, value)

/** The adapter of itemId columns. */
val columns.ColumnAdapters.itemIdAdapter: ColumnAdapter<app.id.ItemId, String>
    get() = valueAdapter

/** The adapter of createdById/updatedById columns: a legacy user id as its number. */
val columns.ColumnAdapters.legacyIdAdapter: ColumnAdapter<LegacyId, Long>
    get() = LegacyIdAdapter

private object LegacyIdAdapter : ColumnAdapter<LegacyId, Long> {
    override fun decode(databaseValue: Long): LegacyId = LegacyId(databaseValue.toInt())

    override fun encode(value: LegacyId): Long = value.value.toLong()
}

/** notifyQueries with the table names emitted by an untyped emitter (a TableNameEmitter). */
fun H3.e_2.notifyQueries(identifier: Int, tableProvider: Function1<Any?, Any?>) = J(identifier, tableProvider)

/** executeQuery with an untyped binder (a StatementLambda). */
fun <R> SqlDriver.executeQuery(identifier: Int?, sql: String, mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>, parameters: Int, binders: Function1<Any?, Any?>): QueryResult<R> =
    executeQuery(identifier, sql, mapper, parameters) { binders(this) }

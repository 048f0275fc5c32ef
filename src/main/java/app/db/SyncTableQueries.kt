package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.id.Id
import columns.ColumnAdapters

/** One stored row of a sync table: its key and the entity's JSON (source column). */
class SourceRow(val uuid: Id, val source: String)

/** One read marker of DBFolderCommentsRead. */
class ReadRow(val folderId: Id, val readAt: Long)

/**
 * Queries on one table of the sync database: writes notify the listeners of that table, reads are
 * live queries on it.
 */
abstract class SyncTableQueries(driver: SqlDriver, val table: String) : H3.e_2(driver) {
    protected fun bind(statement: SqlPreparedStatement, index: Int, value: Any?) {
        when (value) {
            null -> statement.bindString(index, null)
            is Id -> statement.bindString(index, ColumnAdapters.uuidAdapter.encode(value))
            is Long -> statement.bindLong(index, value)
            is Int -> statement.bindLong(index, value.toLong())
            else -> statement.bindString(index, value.toString())
        }
    }

    protected fun write(identifier: Int, sql: String, vararg values: Any?, tables: Array<String> = arrayOf(table)) {
        driver.execute(identifier, sql, values.size) { values.forEachIndexed { index, value -> bind(this, index, value) } }
        notifyQueries(identifier) { emit -> tables.forEach(emit) }
    }

    protected fun <T : Any> select(keys: Array<String>, sql: String, vararg values: Any?, mapper: (SqlCursor) -> T): Query<T> =
        object : Query<T>(mapper) {
            override fun addListener(listener: Query.Listener) {
                driver.addListener(*keys, listener = listener)
            }

            override fun removeListener(listener: Query.Listener) {
                driver.removeListener(*keys, listener = listener)
            }

            override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(null, sql, mapper, values.size) { values.forEachIndexed { index, value -> bind(this, index, value) } }
        }

    protected fun SqlCursor.id(index: Int): Id = ColumnAdapters.uuidAdapter.decode(getString(index)!!)

    /** Every row of the table (uuid and source). */
    fun getAll(): Query<SourceRow> =
        select(arrayOf(table), "SELECT uuid, source FROM \"$table\"") { SourceRow(it.id(0), it.getString(1)!!) }

    /** The row stored under [uuid] (none when no row has it). */
    fun getByUuid(uuid: Id): Query<SourceRow> =
        select(arrayOf(table), "SELECT uuid, source FROM \"$table\"\nWHERE uuid = ?", uuid) { SourceRow(it.id(0), it.getString(1)!!) }

    fun delete(uuid: Id) = write(table.hashCode() + 1, "DELETE FROM \"$table\"\nWHERE uuid = ?", uuid)
}

/** The queries of DBFolder. */
class FolderQueries(driver: SqlDriver) : SyncTableQueries(driver, "DBFolder") {
    fun insert(uuid: Id, createdAt: Long, updatedAt: Long, userId: Id?, source: String, title: String, description: String?) =
        write(
            -1150792904,
            "INSERT OR IGNORE INTO \"DBFolder\" (uuid, title, description, createdAt, updatedAt, userId, source)\nVALUES (?, ?, ?, ?, ?, ?, ?)",
            uuid, title, description, createdAt, updatedAt, userId, source,
        )

    fun update(title: String, updatedAt: Long, source: String, createdAt: Long, description: String?, uuid: Id) =
        write(
            -1150792905,
            "UPDATE \"DBFolder\"\nSET title = ?, description = ?, updatedAt = ?, createdAt = ?, source = ?\nWHERE uuid = ?",
            title, description, updatedAt, createdAt, source, uuid,
        )

    /** Every folder's JSON with the JSON of [userId]'s member row on it (null when there is none). */
    fun withMember(userId: Id): Query<Pair<String, String?>> =
        select(
            arrayOf(table, "DBFolderMember"),
            "SELECT f.source, m.source FROM \"DBFolder\" f\nLEFT JOIN \"DBFolderMember\" m ON m.folderId = f.uuid AND m.userId = ?",
            userId,
        ) { it.getString(0)!! to it.getString(1) }

    /** Inserts the folder, or rewrites every column of the stored row with this uuid. */
    fun upsert(title: String, updatedAt: Long, userId: Id?, source: String, createdAt: Long, description: String?, uuid: Id) =
        write(
            -1150792903,
            "INSERT OR REPLACE INTO \"DBFolder\" (uuid, title, description, createdAt, updatedAt, userId, source)\nVALUES (?, ?, ?, ?, ?, ?, ?)",
            uuid, title, description, createdAt, updatedAt, userId, source,
        )
}

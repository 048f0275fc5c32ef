/*
 * Reads and writes the DBFolderEntry and DBFolderMember tables with hand-written SQL on
 * FolderEntryQueries. The queries' mode picks the table that reads and listeners use. Writes bind
 * values in placeholder order through bindColumn and then call J. Reads are SQLDelight Query
 * objects that listen on the table name and map each row's uuid and JSON source.
 */
package app.util2

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.folder.store.FolderEntryQueries
import app.folder.store.TableNameEmitter
import app.id.Id
import app.id.LegacyId
import columns.ColumnAdapters
import folder.entities.FolderEntry
import kotlinx.serialization.json.Json

/** One stored row: its uuid and the entity's JSON (source column). */
class StoredRow(val uuid: Id, val source: String)

/**
 * A mode of 0 selects the entry table and any other value selects the member table. Reads and
 * listener registration both follow it.
 */
private val FolderEntryQueries.table: String
    get() = if (mode == 0) "DBFolderEntry" else "DBFolderMember"

/** Binds a column value by its type: ids as their text, numbers as integers, null as NULL. */
internal fun SqlPreparedStatement.bindColumn(index: Int, value: Any?) {
    // Id is matched before the toString fallback, so other types, such as Double, are bound as
    // their text.
    when (value) {
        null -> bindString(index, null)
        is Id -> bindString(index, ColumnAdapters.uuidAdapter.encode(value))
        is LegacyId -> bindLong(index, value.value.toLong())
        is Long -> bindLong(index, value)
        is Int -> bindLong(index, value.toLong())
        is Boolean -> bindBoolean(index, value)
        else -> bindString(index, value.toString())
    }
}

/**
 * Values are bound by list position, so each list must follow the order of the ? placeholders in
 * sql, not the parameter order.
 */
private fun FolderEntryQueries.write(identifier: Int, sql: String, values: List<Any?>) {
    b_2.execute(identifier, sql, values.size) { values.forEachIndexed { index, value -> bindColumn(index, value) } }
    // Runs after the statement with the same identifier; the TableNameEmitter argument follows
    // mode just as table does.
    J(identifier, TableNameEmitter(if (mode == 0) 4 else 10))
}

private class UuidRowQuery<T : Any>(
    private val queries: FolderEntryQueries,
    private val uuid: Id?,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    /**
     * Listeners are keyed by table name, so notifications for that table reach this query's
     * listeners.
     */
    override fun addListener(listener: Query.Listener) {
        queries.b_2.addListener(queries.table, listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
        queries.b_2.removeListener(queries.table, listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        if (uuid == null) {
            queries.b_2.executeQuery(null, "SELECT uuid, source FROM \"${queries.table}\"", mapper, 0)
        } else {
            queries.b_2.executeQuery(null, "SELECT uuid, source FROM \"${queries.table}\" WHERE uuid = ?", mapper, 1) {
                bindColumn(0, uuid)
            }
        }
}

/**
 * Column 0 is decoded through uuidAdapter and column 1 is passed on as raw source text; a NULL in
 * either column throws at the !!.
 */
private fun <T : Any> FolderEntryQueries.byUuid(uuid: Id?, mapper: (Id, String) -> T): Query<T> =
    UuidRowQuery(this, uuid) { cursor -> mapper(ColumnAdapters.uuidAdapter.decode(cursor.getString(0)!!), cursor.getString(1)!!) }

/** Every row of the table (uuid and source). */
fun FolderEntryQueries.getAll(): Query<StoredRow> = byUuid(null, ::StoredRow)

/**
 * Reads from the table chosen by mode, the same as folderMember; the function name does not choose
 * the table.
 */
fun <T : Any> FolderEntryQueries.folderEntry(uuid: Id, mapper: (Id, String) -> T): Query<T> = byUuid(uuid, mapper)

fun <T : Any> FolderEntryQueries.folderMember(uuid: Id, mapper: (Id, String) -> T): Query<T> = byUuid(uuid, mapper)

fun FolderEntryQueries.deleteEntry(uuid: Id) = delete(uuid)

/**
 * INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing, so inserting
 * an already stored entity overwrites it.
 */
fun FolderEntryQueries.insert(
    uuid: Id, folderId: Id, rank: Any?, note: String?, itemId: Any?, type: String, source: String,
    createdById: Any?, updatedById: Any?, createdAt: Long, updatedAt: Long,
) = write(
    -1431457911,
    "INSERT OR REPLACE INTO \"DBFolderEntry\" (uuid, folderId, rank, note, itemId, type, source, createdById, updatedById, createdAt, updatedAt)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
    listOf(uuid, folderId, rank, note, itemId, type, source, createdById, updatedById, createdAt, updatedAt),
)

fun FolderEntryQueries.update(
    folderId: Id, rank: Any?, note: String?, source: String, createdById: Any?, updatedById: Any?,
    updatedAt: Long, createdAt: Long, itemId: Any?, type: String, uuid: Id,
) = write(
    -1431457910,
    "UPDATE \"DBFolderEntry\"\nSET folderId = ?, rank = ?, note = ?, source = ?, createdById = ?, updatedById = ?, updatedAt = ?, createdAt = ?, itemId = ?, type = ?\nWHERE uuid = ?",
    listOf(folderId, rank, note, source, createdById, updatedById, updatedAt, createdAt, itemId, type, uuid),
)

/**
 * A null email is written as empty text rather than NULL.
 */
fun FolderEntryQueries.insertMember(
    uuid: Id, email: String?, role: String?, lastViewedAt: Long?, createdAt: Long, updatedAt: Long,
    folderId: Id?, userId: Any?, source: String,
) = write(
    2089158704,
    "INSERT OR REPLACE INTO \"DBFolderMember\" (uuid, email, role, lastViewedAt, createdAt, updatedAt, folderId, userId, source)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
    listOf(uuid, email.orEmpty(), role, lastViewedAt, createdAt, updatedAt, folderId, userId, source),
)

/**
 * uuid comes first among the parameters but is bound last, for the WHERE clause; a uuid with no
 * row changes nothing.
 */
fun FolderEntryQueries.update(
    uuid: Id, email: String?, role: String?, lastViewedAt: Long?, userId: Any?, updatedAt: Long,
    createdAt: Long, folderId: Id?, source: String,
) = write(
    2089158705,
    "UPDATE \"DBFolderMember\"\nSET email = ?, role = ?, lastViewedAt = ?, updatedAt = ?, createdAt = ?, folderId = ?, userId = ?, source = ?\nWHERE uuid = ?",
    listOf(email.orEmpty(), role, lastViewedAt, updatedAt, createdAt, folderId, userId, source, uuid),
)

/**
 * id is ignored and the whole entity is decoded from source; the (Id, String) shape lets this
 * serve as a byUuid mapper.
 */
fun Json.folderEntry(id: Id, source: String): FolderEntry = decodeFromString(FolderEntry.serializer(), source)

/*
 * Holds the values of one DBFolderEntry row and acts on them by mode when invoked. Modes 0 to 3
 * treat the receiver as a K3.g_2 statement and bind eleven values at indices 0 to 10. Any other
 * mode runs the UPDATE and then the INSERT OR IGNORE, using a mode 0 instance and a mode 1
 * instance as their binders. The three constructors take the same values in different parameter
 * orders. Because firstId and secondId swap meaning between modes, each binder's index order must
 * match the column order of its SQL.
 */
package app.folder.store

import qd.ColumnAdapters
import app.id.Id
import app.id.ItemId
import app.id.LegacyId

/**
 * Binds a folder entry row to a prepared statement, or (in transaction mode) updates the row and
 * inserts it when it does not exist yet.
 */
class FolderEntryUpsert : Function1<Any?, Unit> {
    /**
     * 0 binds for the UPDATE, 1 and 2 share one binding order, 3 has its own order, and any other
     * value runs the transaction body.
     */
    val mode: Int
    val queries: FolderEntryQueries
    /**
     * This is the folder id in mode 0 and in the transaction body, but the entry uuid in mode 1.
     */
    val firstId: Id
    val rank: Long
    val note: String
    val createdById: LegacyId?
    val updatedById: LegacyId?
    val createdAt: Long
    val updatedAt: Long
    val itemId: ItemId
    val type: String
    val source: String
    val secondId: Id

    constructor(
        queries: FolderEntryQueries,
        firstId: Id,
        rank: Long,
        note: String,
        type: String,
        createdById: LegacyId?,
        updatedById: LegacyId?,
        createdAt: Long,
        updatedAt: Long,
        itemId: ItemId,
        source: String,
        secondId: Id,
    ) {
        // This constructor always produces mode 3, and it takes type before the creator ids,
        // unlike the other two.
        mode = 3
        this.queries = queries
        this.firstId = firstId
        this.rank = rank
        this.note = note
        this.type = type
        this.createdById = createdById
        this.updatedById = updatedById
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.itemId = itemId
        this.source = source
        this.secondId = secondId
    }

    constructor(
        queries: FolderEntryQueries,
        firstId: Id,
        rank: Long,
        note: String,
        itemId: ItemId,
        type: String,
        source: String,
        createdById: LegacyId?,
        updatedById: LegacyId?,
        createdAt: Long,
        updatedAt: Long,
        secondId: Id,
        mode: Int,
    ) {
        this.mode = mode
        this.queries = queries
        this.firstId = firstId
        this.rank = rank
        this.note = note
        this.itemId = itemId
        this.type = type
        this.source = source
        this.createdById = createdById
        this.updatedById = updatedById
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.secondId = secondId
    }

    constructor(
        queries: FolderEntryQueries,
        firstId: Id,
        secondId: Id,
        rank: Long,
        note: String,
        itemId: ItemId,
        type: String,
        source: String,
        createdById: LegacyId?,
        updatedById: LegacyId?,
        createdAt: Long,
        updatedAt: Long,
        mode: Int,
    ) {
        this.mode = mode
        this.queries = queries
        this.firstId = firstId
        this.secondId = secondId
        this.rank = rank
        this.note = note
        this.itemId = itemId
        this.type = type
        this.source = source
        this.createdById = createdById
        this.updatedById = updatedById
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                // UPDATE binder: firstId is the folder id, secondId the entry uuid
                val statement = receiver as K3.g_2
                val idAdapter = ColumnAdapters.idAdapter
                // Index 0 is folderId, the first column of the SET list. The entry uuid goes last,
                // at index 10, to fill the WHERE clause.
                statement.bindString(0, idAdapter.a(firstId) as String)
                statement.b(1, rank)
                statement.bindString(2, note)
                statement.bindString(3, ColumnAdapters.itemIdAdapter.a(itemId) as String)
                statement.bindString(4, type)
                statement.bindString(5, source)
                val legacyIdAdapter = ColumnAdapters.legacyIdAdapter
                // A null creator id is bound as NULL. Otherwise the result of legacyIdAdapter must
                // be a Number, and it is bound as a Long.
                statement.b(6, createdById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(7, updatedById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(8, createdAt)
                statement.b(9, updatedAt)
                statement.bindString(10, idAdapter.a(secondId) as String)
            }
            1 -> {
                // INSERT binder: firstId is the entry uuid, secondId the folder id
                val statement = receiver as K3.g_2
                val idAdapter = ColumnAdapters.idAdapter
                // The order follows the INSERT column list: uuid, folderId, rank, note, itemId,
                // type, source, the two creator ids, then the two timestamps.
                statement.bindString(0, idAdapter.a(firstId) as String)
                statement.bindString(1, idAdapter.a(secondId) as String)
                statement.b(2, rank)
                statement.bindString(3, note)
                statement.bindString(4, ColumnAdapters.itemIdAdapter.a(itemId) as String)
                statement.bindString(5, type)
                statement.bindString(6, source)
                val legacyIdAdapter = ColumnAdapters.legacyIdAdapter
                statement.b(7, createdById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(8, updatedById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(9, createdAt)
                statement.b(10, updatedAt)
            }
            2 -> {
                val statement = receiver as K3.g_2
                val idAdapter = ColumnAdapters.idAdapter
                // Binds in exactly the same order as mode 1.
                statement.bindString(0, idAdapter.a(firstId) as String)
                statement.bindString(1, idAdapter.a(secondId) as String)
                statement.b(2, rank)
                statement.bindString(3, note)
                statement.bindString(4, ColumnAdapters.itemIdAdapter.a(itemId) as String)
                statement.bindString(5, type)
                statement.bindString(6, source)
                val legacyIdAdapter = ColumnAdapters.legacyIdAdapter
                statement.b(7, createdById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(8, updatedById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(9, createdAt)
                statement.b(10, updatedAt)
            }
            3 -> {
                val statement = receiver as K3.g_2
                val idAdapter = ColumnAdapters.idAdapter
                // The order here is firstId, rank, note, type, the creator ids and the timestamps,
                // followed by itemId, source and finally secondId.
                statement.bindString(0, idAdapter.a(firstId) as String)
                statement.b(1, rank)
                statement.bindString(2, note)
                statement.bindString(3, type)
                val legacyIdAdapter = ColumnAdapters.legacyIdAdapter
                statement.b(4, createdById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(5, updatedById?.let { (legacyIdAdapter.a(it) as Number).toLong() })
                statement.b(6, createdAt)
                statement.b(7, updatedAt)
                statement.bindString(8, ColumnAdapters.itemIdAdapter.a(itemId) as String)
                statement.bindString(9, source)
                statement.bindString(10, idAdapter.a(secondId) as String)
            }
            else -> {
                // Transaction body: update the row, then insert it if it was not there yet
                val queries = this.queries
                (queries.b_2 as M3.b).x(
                    -228182185,
                    "UPDATE \"DBFolderEntry\"\n    SET folderId = ?, rank = ?, note = ?, itemId = ?, type = ?, source = ?, createdById = ?, updatedById = ?, createdAt = ?, updatedAt = ?\n    WHERE uuid = ?",
                    11,
                    FolderEntryUpsert(
                        queries, firstId, rank, note, itemId, type, source,
                        createdById, updatedById, createdAt, updatedAt, secondId, 0,
                    ),
                )
                // This uses the third constructor, whose first id argument is bound first. Passing
                // secondId before firstId swaps the two, so mode 1 binds the uuid at index 0 and
                // the folder id at index 1. Example: with folder F and entry E, the UPDATE binds F
                // at 0 and E at 10, and the INSERT binds E at 0 and F at 1.
                val insert = FolderEntryUpsert(
                    queries, secondId, firstId, rank, note, itemId, type, source,
                    createdById, updatedById, createdAt, updatedAt, 1,
                )
                (queries.b_2 as M3.b).x(
                    -228182184,
                    "INSERT OR IGNORE INTO \"DBFolderEntry\" (uuid, folderId, rank, note, itemId, type, source, createdById, updatedById, createdAt, updatedAt)\n    VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    11,
                    insert,
                )
            }
        }
    }
}

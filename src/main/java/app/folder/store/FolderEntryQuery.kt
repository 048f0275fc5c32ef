/*
 * Wraps two read queries over DBFolderEntry that both return the uuid and source columns, and the
 * constructor used selects which one. The listener methods a and d act the same in both modes
 * because both queries read the same table. b picks the SQL, its numeric identifier and the
 * QueryLambda variant, 11 or 13, that binds id as the single parameter.
 */
package app.folder.store

import app.id.Id

/**
 * Query over "DBFolderEntry": mode 0 selects all entries of a folder, mode 1 a single entry by uuid.
 */
class FolderEntryQuery : H3.b {
    val mode: Int
    val queries: FolderEntryQueries
    /**
     * Holds the folder id in mode 0 and the entry uuid in mode 1.
     */
    val id: Id

    constructor(queries: FolderEntryQueries, folderId: Id, mapper: QueryLambda) : super(mapper) {
        mode = 0
        this.queries = queries
        this.id = folderId
    }

    constructor(queries: FolderEntryQueries, uuid: Id, mapper: QueryLambda, marker: Byte) : super(mapper) {
        mode = 1
        this.queries = queries
        this.id = uuid
    }

    override fun a(listener: J3.a_2) {
        when (mode) {
            0 -> (queries.b_2 as M3.b).O(arrayOf("DBFolderEntry"), listener)
            else -> (queries.b_2 as M3.b).O(arrayOf("DBFolderEntry"), listener)
        }
    }

    override fun b(mapper: Function1<Any?, Any?>): K3.e_2 {
        return when (mode) {
            0 -> {
                val queries = this.queries
                (queries.b_2 as M3.b).E(
                    -1704961451,
                    "SELECT uuid, source FROM \"DBFolderEntry\"\nWHERE folderId = ?",
                    mapper,
                    1,
                    QueryLambda(11, queries, this),
                )
            }
            else -> {
                val queries = this.queries
                (queries.b_2 as M3.b).E(
                    -864803137,
                    "SELECT uuid, source FROM \"DBFolderEntry\"\nWHERE uuid = ?",
                    mapper,
                    1,
                    QueryLambda(13, queries, this),
                )
            }
        }
    }

    override fun d(listener: J3.a_2) {
        when (mode) {
            0 -> (queries.b_2 as M3.b).Q(arrayOf("DBFolderEntry"), listener)
            else -> (queries.b_2 as M3.b).Q(arrayOf("DBFolderEntry"), listener)
        }
    }

    /**
     * The label names the query for each mode and matches the SELECT that b runs.
     */
    override fun toString(): String = when (mode) {
        0 -> "DBFolderEntry.sq:getAllForFolder"
        else -> "DBFolderEntry.sq:get"
    }
}

/*
 * Looks up the uuid and source of DBFolderEntry rows that match a folder, an item and a type. b
 * runs the three-parameter SELECT with QueryLambda variant 12 binding the values, while a and d
 * pass listeners for the DBFolderEntry table to the driver's O and Q.
 */
package app.folder.store

import app.id.Id
import app.id.ItemId

class FolderEntryByItemQuery(
    val queries: FolderEntryQueries,
    val folderId: Id,
    val itemId: ItemId,
    val type: String,
    mapper: QueryLambda,
) : H3.b(mapper) {
    override fun a(listener: J3.a_2) {
        (queries.b_2 as M3.b).O(arrayOf("DBFolderEntry"), listener)
    }

    override fun b(mapper: Function1<Any?, Any?>): K3.e_2 {
        val queries = this.queries
        return (queries.b_2 as M3.b).E(
            -34898680,
            "SELECT uuid, source FROM \"DBFolderEntry\"\nWHERE folderId = ? AND itemId = ? AND type = ?",
            mapper,
            3,
            QueryLambda(12, queries, this),
        )
    }

    override fun d(listener: J3.a_2) {
        (queries.b_2 as M3.b).Q(arrayOf("DBFolderEntry"), listener)
    }

    override fun toString(): String = "DBFolderEntry.sq:getForEntry"
}

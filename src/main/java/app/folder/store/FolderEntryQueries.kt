/*
 * Runs deletes on one of two tables, chosen once by whichever constructor built the object, and
 * keeps the adapter set untyped as Any.
 */
package app.folder.store

import l6.DBFolderAdapter
import app.id.Id

/**
 * Queries on "DBFolderEntry" (mode 0) or "DBFolderMember" (mode 1).
 */
class FolderEntryQueries : H3.e_2 {
    val mode: Int
    val adapter: Any

    constructor(driver: M3.b, DBFolderEntryAdapter: DBFolderAdapter) : super(driver) {
        mode = 0
        adapter = DBFolderEntryAdapter
    }

    constructor(driver: M3.b, DBFolderMemberAdapter: app.member.MemberAdapterSet) : super(driver) {
        mode = 1
        adapter = DBFolderMemberAdapter
    }

    fun delete(uuid: Id) {
        when (mode) {
            0 -> {
                (b_2 as M3.b).x(2072529314, "DELETE FROM \"DBFolderEntry\"\nWHERE uuid = ?", 1, IdBinder(this, uuid, 1))
                J(2072529314, TableNotifier(4))
            }
            else -> {
                (b_2 as M3.b).x(-1455781636, "DELETE FROM \"DBFolderMember\"\nWHERE uuid = ?", 1, QueryLambda(17, this, uuid))
                J(-1455781636, TableNotifier(10))
            }
        }
    }
}

/*
 * Bundles the sync database's query objects over one SqlDriver, with the TransacterImpl base
 * giving them shared transactions. The caller supplies every adapter set, but only the entry and
 * member query objects are built with one; the offline action, folder and comment queries take
 * just the driver.
 */
package app.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.folder.store.FolderEntryQueries
import app.folder.store.FolderMemberQueries
import app.folder.store.OfflineActionQueries
import app.member.MemberAdapterSet
import app.model.CommentTableAdapterSet
import app.model.ReadTableAdapterSet
import app.model.TableAdapterSet

/**
 * The local sync database (SyncSchema) over one driver, with an adapter set per table in table
 * name order: DBFolder, DBFolderComment, DBFolderCommentsRead, DBFolderEntry, DBFolderMember.
 */
class AppDatabase2(
    driver: SqlDriver,
    val DBFolderAdapter: TableAdapterSet,
    val DBFolderCommentAdapter: CommentTableAdapterSet,
    val DBFolderCommentsReadAdapter: ReadTableAdapterSet,
    val DBFolderEntryAdapter: TableAdapterSet,
    val DBFolderMemberAdapter: MemberAdapterSet,
) : TransacterImpl(driver) {
    /**
     * All query objects are created together with the database and share its single driver.
     */
    val offlineActionQueries: OfflineActionQueries = OfflineActionQueries(driver)
    val folderQueries: FolderQueries = FolderQueries(driver)
    val folderCommentQueries: app.model2.FolderCommentQueries = app.model2.FolderCommentQueries(driver)
    val folderEntryQueries: FolderEntryQueries = FolderEntryQueries(driver, DBFolderEntryAdapter)
    val folderMemberQueries: FolderMemberQueries = FolderEntryQueries(driver, DBFolderMemberAdapter)
}

/*
 * Holds the adapters and a delete statement for either the folder-comment tables or the folder
 * tables, with the constructor used setting id. The first constructor (id 0) keeps the comment and
 * comments-read adapters; the second (id 1) keeps the folder and entry adapters. deleteByUuid runs
 * a DELETE through the driver from MultiValueBase, then calls notifyQueries with a
 * TableNameEmitter naming the tables whose listeners are told.
 */
package app.folder.store

import adapters.DBFolderAdapter
import adapters.DBFolderCommentAdapter
import adapters.DBFolderCommentsReadAdapter
import drivers.SqlDatabaseAdapter
import app.id.Id
import app.store.MultiValueBase

public class FolderDatabaseQueries : MultiValueBase {
  public val id: Int

  public val firstAdapter: Any

  public val secondAdapter: Any

  public constructor(driver: SqlDatabaseAdapter, DBFolderCommentAdapter: DBFolderCommentAdapter, DBFolderCommentsReadAdapter: DBFolderCommentsReadAdapter) : super(driver) {
    this.id = 0
    this.firstAdapter = DBFolderCommentAdapter
    this.secondAdapter = DBFolderCommentsReadAdapter
  }

  public constructor(driver: SqlDatabaseAdapter, DBFolderAdapter: DBFolderAdapter, DBFolderMemberAdapter: DBFolderMemberAdapter, DBFolderEntryAdapter: DBFolderAdapter) : super(driver) {
    this.id = 1
    this.firstAdapter = DBFolderAdapter
    this.secondAdapter = DBFolderEntryAdapter
  }

  /**
   * Deletes the row with the given uuid (from "DBFolderComment", or from "DBFolder" for the
   * folder variant) and notifies the listeners of the affected tables.
   */
  public fun deleteByUuid(uuid: Id) {
    when(id) {
            // TableNameEmitter(2) emits only DBFolderComment, the table this branch deletes from.
            0 -> {
      driver.execute(1706316175, """
            |DELETE FROM "DBFolderComment"
            |WHERE uuid = ?
            """.trimMargin(), 1, UuidStatementBinder(database = this,
          uuid = uuid, id = 1))
      notifyQueries(1706316175, TableNameEmitter(2))
    }
            else -> {
      driver.execute(2076038530, """
            |DELETE FROM "DBFolder"
            |WHERE uuid = ?
            """.trimMargin(), 1, StatementLambda(20, this, uuid))
      // TableNameEmitter(12) emits all five folder tables, not only DBFolder.
      notifyQueries(2076038530, TableNameEmitter(12))
    }
        }
  }
}

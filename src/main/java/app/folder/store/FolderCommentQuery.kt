/*
 * Wraps one of three folder-comment lookups in a Query, and the constructor overload used fixes
 * id, which then picks the SQL, the watched table and the debug name in every override. The plain
 * constructor gives id 0 (comments by folderId), the Byte overload id 1 (the comments-read row by
 * folderId) and the Char overload id 2 (one comment by uuid). Listener calls and execute all go
 * through database.driver cast to SqlDatabaseAdapter, so that cast throws if the driver is of
 * another type.
 */
package app.folder.store

import drivers.SqlDatabaseAdapter
import app.id.Id
import listeners.QueryListener
import sql.SqlQueryResult
import store.Query

public class FolderCommentQuery<out T : Any> : Query<T> {
  /**
   * Set only to 0, 1 or 2 by the constructors; each when treats anything but 0 and 1 as the uuid
   * lookup.
   */
  public val id: Int

  public val uuid: Id

  public val database: FolderDatabaseQueries

  public constructor(
    database: FolderDatabaseQueries,
    uuid: Id,
    mapper: StatementLambda,
  ) : super(mapper) {
    this.id = 0
    this.database = database
    this.uuid = uuid
  }

  // The marker parameter only tells this overload apart.
  public constructor(
    database: FolderDatabaseQueries,
    uuid: Id,
    mapper: StatementLambda,
    marker: Byte,
  ) : super(mapper) {
    this.id = 1
    this.database = database
    this.uuid = uuid
  }

  // The marker parameter only tells this overload apart.
  public constructor(
    database: FolderDatabaseQueries,
    uuid: Id,
    mapper: StatementLambda,
    marker: Char,
  ) : super(mapper) {
    this.id = 2
    this.database = database
    this.uuid = uuid
  }

  /**
   * Ids 0 and 2 both read DBFolderComment, so they register on that table, while id 1 registers on
   * DBFolderCommentsRead; removeListener uses the same mapping, so a listener is removed from the
   * table it was added to.
   */
  public override fun addListener(listener: QueryListener): Unit = when(id) {
        0 -> (database.driver as
      SqlDatabaseAdapter).addListener(arrayOf("DBFolderComment"), listener)
        1 -> (database.driver as
      SqlDatabaseAdapter).addListener(arrayOf("DBFolderCommentsRead"), listener)
        else -> (database.driver as
      SqlDatabaseAdapter).addListener(arrayOf("DBFolderComment"), listener)
    }

  /**
   * Example: FolderCommentQuery(db, x, m, 'c') has id 2, so this runs the select with WHERE uuid =
   * ? and a StatementLambda built with 6.
   */
  public override fun execute(mapper: (Any?) -> Any?): SqlQueryResult<Any?> = when(id) {
        0 -> (database.driver as  SqlDatabaseAdapter).executeQuery(-1949700856,
          """
            |SELECT uuid, source FROM "DBFolderComment"
            |WHERE folderId = ?
            """.trimMargin(),
          mapper, 1, StatementLambda(database, this, 4))
        1 -> (database.driver as
      SqlDatabaseAdapter).executeQuery(-1534696098,
          """
          |SELECT "DBFolderCommentsRead"."folderId", "DBFolderCommentsRead"."readAt" FROM "DBFolderCommentsRead"
          |WHERE folderId = ?
          """.trimMargin(), mapper, 1, StatementLambda(database,
          this, 5))
        else -> (database.driver as
      SqlDatabaseAdapter).executeQuery(2033577458,
          """
          |SELECT uuid, source FROM "DBFolderComment"
          |WHERE uuid = ?
          """.trimMargin(), mapper, 1, StatementLambda(database,
          this, 6))
      }

  public override fun removeListener(listener: QueryListener): Unit = when(id) {
        0 -> (database.driver as
      SqlDatabaseAdapter).removeListener(arrayOf("DBFolderComment"), listener)
        1 -> (database.driver as
      SqlDatabaseAdapter).removeListener(arrayOf("DBFolderCommentsRead"), listener)
        else -> (database.driver as
      SqlDatabaseAdapter).removeListener(arrayOf("DBFolderComment"), listener)
    }

  public override fun toString(): String = when(id) {
        0 -> "DBFolderComment.sq:getAllForFolder"
        1 -> "DBFolderComment.sq:getLastRead"
        else -> "DBFolderComment.sq:get"
    }
  }

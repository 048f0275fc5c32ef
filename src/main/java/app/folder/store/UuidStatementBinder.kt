/*
 * Binds the uuid as a string through the uuid column adapter to parameter index 0, whatever id is;
 * deleteByUuid uses it for its WHERE uuid = ? delete.
 */
package app.folder.store

import columns.ColumnAdapters
import app.id.Id
import sql.SqlStatement

public class UuidStatementBinder(
  public val database: FolderDatabaseQueries,
  public val uuid: Id,
  public val id: Int,
) : Function1<SqlStatement, Unit> {
  override fun `invoke`(statement: SqlStatement) {
    when(id) {
            0 -> statement.bindString(0, ColumnAdapters.uuidAdapter.encode(uuid))
            else -> statement.bindString(0, ColumnAdapters.uuidAdapter.encode(uuid))
        }
  }
  }

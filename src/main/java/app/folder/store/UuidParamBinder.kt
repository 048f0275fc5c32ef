/*
 * Binds the stored uuid, encoded to a string by the uuid column adapter, to statement parameter
 * index 0; both id branches do the same.
 */
package app.folder.store

import columns.ColumnAdapters
import app.id.Id
import sql.SqlStatement

public class UuidParamBinder(
  public val database: FolderEntryQueries,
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

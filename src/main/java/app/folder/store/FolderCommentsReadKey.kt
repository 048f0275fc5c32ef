/*
 * Pairs a folder id with its readAt time, printed as a DBFolderCommentsRead row.
 */
package app.folder.store

import app.id.Id

public data class FolderCommentsReadKey public constructor(
  public val folderId: Id,
  public val readAt: Long,
) {
  override fun toString(): String = "DBFolderCommentsRead(folderId=$folderId, readAt=$readAt)"
}

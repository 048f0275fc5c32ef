/*
 * Carries a folder id as navigation arguments, serialized by FolderNavArgsSerializer.
 */
package serialization

import app.id.Id
import kotlinx.serialization.Serializable

@Serializable(with = FolderNavArgsSerializer::class)
data class FolderNavArgs(val folderId: Id)

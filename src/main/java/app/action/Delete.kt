/*
 * A folder action carrying one Folder, encoded and decoded by DeleteSerializer.
 */
package app.action

import folder.entities.Folder
import kotlinx.serialization.Serializable

@Serializable(with = DeleteSerializer::class)
data class Delete(override val folder: Folder): FolderAction

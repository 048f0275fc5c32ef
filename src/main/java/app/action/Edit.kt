/*
 * A folder action carrying one Folder, encoded and decoded by EditSerializer.
 */
package app.action

import folder.entities.Folder
import kotlinx.serialization.Serializable

@Serializable(with = EditSerializer::class)
data class Edit(override val folder: Folder): FolderAction

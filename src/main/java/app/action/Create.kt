/*
 * A folder action carrying one Folder, encoded and decoded by CreateSerializer.
 */
package app.action

import folder.entities.Folder
import kotlinx.serialization.Serializable

@Serializable(with = CreateSerializer::class)
data class Create(override val folder: Folder): FolderAction

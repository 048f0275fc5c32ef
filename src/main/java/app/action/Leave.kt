/*
 * Serializable action that supplies the FolderAction folder property.
 */
package app.action

import folder.entities.Folder
import kotlinx.serialization.Serializable

@Serializable data class Leave(override val folder: Folder): FolderAction

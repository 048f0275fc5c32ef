package app.action

import folder.entities.Folder
import kotlinx.serialization.Serializable

@Serializable data class Leave(val folder: Folder): FolderAction

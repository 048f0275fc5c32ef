package app.action

import folder.entities.Folder

/** A folder-level action: Create ("create"), Delete ("delete"), Edit ("edit") and Leave ("leave"). */
sealed interface FolderAction : BaseFolderAction {
    val folder: Folder
}

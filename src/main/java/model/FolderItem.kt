package model

/** A list as the lists screen selects and deletes it (FolderState.selected's element). */
typealias FolderItem = folder.entities.Folder

package model

/** A list as the lists screen selects and deletes it (FolderState.selected's element: the folder with the user's role on it). */
typealias FolderItem = folder.entities.PermissionScopedFolder

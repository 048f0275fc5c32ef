package app.serial

/** The folder the access screen loads (LoadFolderSuspendLambda): the list with the user's role on it, null when gone. */
typealias FolderDetails = folder.entities.PermissionScopedFolder

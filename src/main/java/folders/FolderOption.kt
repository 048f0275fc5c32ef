package folders

/** A folder offered for choice, with the user's role in it. */
typealias FolderOption = folder.entities.PermissionScopedFolder

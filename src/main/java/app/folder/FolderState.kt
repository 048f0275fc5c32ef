package app.folder

import folder.entities.PermissionScopedFolder

/** The merged suspend lambdas' name for the folder with the user's role. */
typealias FolderState = PermissionScopedFolder

package folder.entities

/**
 * The folder with the user's role on it under the name UiSupport's entry lists and FolderEditContent2 give it
 * (helpers.withEntries takes the same place as a PermissionScopedFolder).
 */
typealias RouteSource = PermissionScopedFolder

/*
 * Pairs a folder with a FolderRole that applies to it.
 */
package folder.entities

data class PermissionScopedFolder(val folder: Folder, val permission: FolderRole)

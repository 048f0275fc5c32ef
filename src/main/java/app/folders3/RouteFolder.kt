/*
 * Pairs a permission-scoped folder with an existence flag and defines equality by hand, comparing
 * both fields the way a data class does.
 */
package app.folders3

import folder.entities.PermissionScopedFolder

class RouteFolder(
    val folder: PermissionScopedFolder,
    val exists: Boolean
) {
    override fun hashCode(): Int {
        val hashCode = folder.hashCode()
        // Folder hash times 31 plus the flag's hash, so equal objects hash equally.
        return exists.hashCode() + hashCode * 31
    }

    override fun toString(): String = "RouteFolder(folder=$folder, exists=$exists)"

    override fun equals(other: Any?): Boolean {
        // The same reference skips the field checks and returns true.
        if (this !== other) {
            if (other !is RouteFolder) {
                return false
            }
            if (folder != other.folder) {
                return false
            }
            if (exists != other.exists) {
                return false
            }
        }
        return true
    }
}

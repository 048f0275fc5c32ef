package app.member

import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

/**
 * What the folder access screen shows: the folder with the user's role, its members and how many
 * syncs are running. While loading, the folder may not be known yet.
 */
sealed interface MemberState {
    val scoped: PermissionScopedFolder?
    val members: List<FolderMember>
    val syncing: Int

    /** The folder with the user's role once it is known, else null. */
    fun loadedContent(): PermissionScopedFolder? = scoped
}

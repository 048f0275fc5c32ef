/*
 * Holds a loaded folder's list state: the permission-scoped folder, which is non-null here, with
 * its entries, members, comments, unread count and syncing flag.
 */
package app.sync.action

import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

data class Idle(
    override val scoped: PermissionScopedFolder,
    override val entries: List<FolderEntry>,
    override val members: List<FolderMember>,
    override val comments: List<FolderComment>,
    override val unread: Int,
    override val syncing: Boolean
): ListState

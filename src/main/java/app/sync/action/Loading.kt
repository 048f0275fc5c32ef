/*
 * Carries the same list fields as Idle, except the scoped folder may be null, so this state can
 * exist without any folder.
 */
package app.sync.action

import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

data class Loading(
    override val scoped: PermissionScopedFolder?,
    override val entries: List<FolderEntry>,
    override val members: List<FolderMember>,
    override val comments: List<FolderComment>,
    override val unread: Int,
    override val syncing: Boolean
): ListState

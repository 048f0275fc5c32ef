package app.sync.action

import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

/**
 * The folder details screen's state: the folder (null while it loads), its entries, members and
 * comments, the number of unread comments, and whether a sync is running.
 */
interface ListState {
    val scoped: PermissionScopedFolder?
    val entries: List<FolderEntry>
    val members: List<FolderMember>
    val comments: List<FolderComment>
    val unread: Int
    val syncing: Boolean
}

package app.callback

import app.common2.AppUtils
import app.sync.SyncState
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

/**
 * A copy of [state] in the compiled copy form MultiLambda calls: each set bit of [mask] (bit 0 = scoped
 * ... bit 5 = syncing) keeps the state's own value; a clear bit takes the given one.
 */
fun AppUtils.count(
    state: SyncState,
    scoped: PermissionScopedFolder?,
    entries: List<FolderEntry>?,
    members: List<FolderMember>?,
    comments: List<FolderComment>?,
    unread: Int,
    syncing: Boolean,
    mask: Int,
): SyncState = state.copy(
    scoped = if (mask and 1 != 0) state.scoped else scoped,
    entries = if (mask and 2 != 0) state.entries else entries!!,
    members = if (mask and 4 != 0) state.members else members!!,
    comments = if (mask and 8 != 0) state.comments else comments!!,
    unread = if (mask and 16 != 0) state.unread else unread,
    syncing = if (mask and 32 != 0) state.syncing else syncing,
)

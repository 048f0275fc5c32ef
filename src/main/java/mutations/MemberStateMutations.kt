package mutations

import app.member.IdleState
import app.member.LoadingState
import app.member.MemberState
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

/**
 * The folder access state with the given parts replaced. It is idle once the folder with the
 * user's role is known, and loading until then.
 */
fun MemberState.update(
    access: PermissionScopedFolder? = scoped,
    members: List<FolderMember> = this.members,
    loadingCount: Int = syncing,
): MemberState =
    if (access != null) IdleState(access, members, loadingCount) else LoadingState(null, members, loadingCount)

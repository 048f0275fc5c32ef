package util

import app.member.MemberState
import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder
import mutations.update

/** The access state's compiled copy with defaults, as MutationDispatcher kind 0 calls it. */
object AppUtils {
    /** A set bit of [mask] keeps that field (1: the folder, 2: the members, 4: the loading count). */
    @JvmStatic
    fun copyWithMembers(state: MemberState, access: PermissionScopedFolder?, members: List<FolderMember>?, loadingCount: Int, mask: Int): MemberState =
        state.update(
            access = if (mask and 1 != 0) state.scoped else access,
            members = if (mask and 2 != 0) state.members else members!!,
            loadingCount = if (mask and 4 != 0) state.syncing else loadingCount,
        )
}

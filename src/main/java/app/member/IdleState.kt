/*
 * Holds a folder, its member list and a syncing count; scoped is non-null here, unlike in
 * LoadingState.
 */
package app.member

import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

data class IdleState(
    override val scoped: PermissionScopedFolder,
    override val members: List<FolderMember>,
    override val syncing: Int
) : MemberState {
    override fun toString(): String = "Idle(scoped=$scoped, members=$members, syncing=$syncing)"
}

/*
 * Carries the same fields as IdleState, except that scoped may be null, so code reading it must
 * handle a missing folder.
 */
package app.member

import folder.entities.FolderMember
import folder.entities.PermissionScopedFolder

data class LoadingState(
    override val scoped: PermissionScopedFolder?,
    override val members: List<FolderMember>,
    override val syncing: Int
) : MemberState {
    override fun toString(): String = "Loading(scoped=$scoped, members=$members, syncing=$syncing)"
}

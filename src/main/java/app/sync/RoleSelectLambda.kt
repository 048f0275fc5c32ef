package app.sync

import androidx.compose.runtime.MutableState
import folder.entities.FolderInvitation
import folder.entities.MemberRole

/**
 * Click on a role segment: case 0 sets the role of the FolderInvitation held by [stateHolder],
 * case 1 stores the MemberRole itself.
 */
class RoleSelectLambda(
    private val role: MemberRole,
    private val stateHolder: MutableState<Any?>,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> stateHolder.value = (stateHolder.value as FolderInvitation).copy(role = role)
            else -> stateHolder.value = role
        }
    }
}

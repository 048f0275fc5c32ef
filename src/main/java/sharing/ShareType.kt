package sharing

import folder.entities.MemberRole

/**
 * How a folder is shared: as a link to the list (sent through the system share sheet), or as an
 * invite to join with a member role.
 */
sealed interface ShareType {
    data object Link : ShareType

    data class Invite(val role: MemberRole) : ShareType
}

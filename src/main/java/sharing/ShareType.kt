package sharing

import folder.entities.FolderInvitation
import folder.entities.MemberRole

/**
 * How a folder is shared: as a link to the list (sent through the system share sheet), or as an
 * invitation (an email address and a member role) to join it.
 */
sealed interface ShareType {
    data object Link : ShareType

    data class Invite(val invitation: FolderInvitation) : ShareType {
        /** An invitation with the role and no address (the share rows of ContentLambdaScreenMembers). */
        constructor(role: MemberRole) : this(FolderInvitation("", role))
    }
}

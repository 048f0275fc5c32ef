/*
 * Pairs an email address with a MemberRole to invite someone to a folder.
 */
package folder.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyralor.sync.folder.entities.FolderMember.Invitation")
data class FolderInvitation(
    val email: String,
    val role: MemberRole
) {
    /**
     * Prints "Invitation(...)" in place of the default class-name prefix.
     */
    override fun toString(): String = "Invitation(email=$email, role=$role)"

    companion object
}

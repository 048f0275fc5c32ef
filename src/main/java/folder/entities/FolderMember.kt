/*
 * Models a folder member with a role, an optional email and user, and timestamps. Serialization
 * goes through FolderMemberSerializer instead of generated code, and withRole yields a
 * MemberBuilder for changing the role.
 */
package folder.entities

import app.id.Id
import app.id.User
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.serializers.InstantIso8601Serializer as TimestampSerializer
import kotlinx.serialization.Serializable

@Serializable(with = FolderMemberSerializer::class)
data class FolderMember(
    val id: Id,
    val folderId: Id,
    val email: String? = null,
    val role: MemberRole,
    val user: User? = null,
    @Serializable(with = TimestampSerializer::class) val lastViewedAt: Timestamp?,
    @Serializable(with = TimestampSerializer::class) val createdAt: Timestamp,
    @Serializable(with = TimestampSerializer::class) val updatedAt: Timestamp
) {
    /**
     * Called without an argument, the builder keeps the current role.
     */
    fun withRole(newRole: MemberRole = role): MemberBuilder = MemberBuilder(
        id,
        folderId,
        newRole
    )

    companion object
}

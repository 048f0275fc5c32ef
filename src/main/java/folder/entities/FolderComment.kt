/*
 * Holds one comment on a folder, serialized with snake_case names such as "uuid", "folder_uuid"
 * and "parent_id". A null parentId means the comment has no parent. toBuilder turns the comment
 * into a FolderCommentBuilder, for example to edit its body.
 */
package folder.entities

import app.id.Id
import app.id.User
import kotlinx.datetime.serializers.InstantIso8601Serializer as InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyralor.sync.folder.entities.FolderComment")
data class FolderComment(
    @SerialName("uuid")
    val id: Id,
    @SerialName("folder_uuid")
    val folderId: Id,
    val user: User,
    val body: String,
    @SerialName("created_at")
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant,
    @SerialName("updated_at")
    @Serializable(with = InstantSerializer::class)
    val updatedAt: Instant,
    @SerialName("parent_id")
    val parentId: Id? = null
) {
    /**
     * Arguments are positional in builder order (body, folderId, parentId, id), so
     * toBuilder("edited") keeps the folder, parent and id and swaps only the body.
     */
    fun toBuilder(body: String = this.body): FolderCommentBuilder =
        FolderCommentBuilder(body, folderId, parentId, id)

    companion object
}

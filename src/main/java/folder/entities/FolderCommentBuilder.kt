/*
 * Carries a comment's body, folder, optional parent and id, using the same serial names as
 * FolderComment. The id defaults to IdFactory.empty() when none is given.
 */
package folder.entities

import app.id.Id
import app.id.IdFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyralor.sync.folder.entities.FolderComment.Builder")
data class FolderCommentBuilder(
    val body: String,
    @SerialName("folder_uuid")
    val folderId: Id,
    @SerialName("parent_id")
    val parentId: Id? = null,
    @SerialName("uuid")
    val id: Id = IdFactory.empty()
) {
    /**
     * Prints "Builder(...)" in place of the data class's default "FolderCommentBuilder(...)"
     * prefix.
     */
    override fun toString(): String = "Builder(body=$body, folderId=$folderId, parentId=$parentId, id=$id)"

    companion object
}

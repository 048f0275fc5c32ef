/*
 * Holds the fields for creating a list: a required title, an id, and an optional note and
 * visibility flag, encoded through FolderBuilderSerializer.
 */
package folder.entities

import app.id.Id
import kotlinx.serialization.Serializable

@Serializable(with = FolderBuilderSerializer::class)
data class CreateListRequest(
    val title: String,
    val id: Id,
    val note: String?,
    val isPublic: Boolean?
) {

    override fun toString(): String = "Builder(title=$title, id=$id, note=$note, public=$isPublic)"

    companion object
}

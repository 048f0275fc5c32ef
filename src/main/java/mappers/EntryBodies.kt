package mappers

import app.id.Id
import folder.entities.FolderEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of a rank request: the entry's id and its new rank. */
@Serializable
data class IndexedItem(
    @SerialName("uuid") val id: Id,
    val rank: Int,
)

/** The body of an entries delete request: the ids of the entries to remove. */
fun List<FolderEntry>.toSectionItems(): List<Id> = map { it.id }

/** The body of an entries rank request: each entry ranked by its place in the list. */
fun List<FolderEntry>.toIndexedItems(): List<IndexedItem> = mapIndexed { index, entry -> IndexedItem(entry.id, index) }

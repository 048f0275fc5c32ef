/*
 * A curated route item whose Id is also its item id, and through ItemBase its fill.
 */
package folder.entities

import app.id.Id
import app.id.ItemId
import kotlinx.serialization.Serializable

@Serializable
data class CuratedRoute(
    val id: Id,
    override val title: String,
    override val photo: String?,
) : ItemBase() {

    override val itemId: ItemId
        get() = id
}

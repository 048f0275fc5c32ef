/*
 * Base for serializable items. Each subclass supplies an item id, a photo and a title. The item id
 * becomes Fill's fill, and the photo, not the title, becomes its label.
 */
package folder.entities

import app.id.ItemId
import kotlinx.serialization.Serializable

@Serializable
abstract class ItemBase : Fill() {
    abstract val itemId: ItemId

    abstract val photo: String?

    abstract override val title: String

    override val fill: ItemId get() = itemId

    override val label: String? get() = photo
}

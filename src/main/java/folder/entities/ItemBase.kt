package folder.entities

import app.id.ItemId
import kotlinx.serialization.Serializable

@Serializable
abstract class ItemBase {
    /**
     * Getter-only in the shown subclasses, so itemId is never serialized.
     */
    abstract val itemId: ItemId

    abstract val photo: String?

    abstract val title: String
}
